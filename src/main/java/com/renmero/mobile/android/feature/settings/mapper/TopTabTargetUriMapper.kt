/*
 * Turns a string resource id into its text through the injected Resources. An id that has no
 * resource makes getString throw Resources.NotFoundException.
 */
package com.renmero.mobile.android.feature.settings.mapper

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TopTabTargetUriMapper(private val resources: Resources) {

    fun getLabel(labelResId: Int): String = resources.getString(labelResId)
}
