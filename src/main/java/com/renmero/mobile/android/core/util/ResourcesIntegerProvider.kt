/*
 * Supplies the integer resource config_cart_updateDebounceDuration from the given Resources, read
 * again on every getInteger call.
 */
package com.renmero.mobile.android.core.util

import android.content.res.Resources
import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.R

@StabilityInferred(parameters = 0)
class ResourcesIntegerProvider(private val resources: Resources) : IntegerProvider {
    override fun getInteger(): Int {
        return resources.getInteger(R.integer.config_cart_updateDebounceDuration)
    }
}
