package com.renmero.mobile.android.feature.checkout.inappreview.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Keeps the given Context. No store review SDK is on this build's class path, so the review flow
 * ends at once and onCompleted runs, as when the store closes its review sheet.
 */
@StabilityInferred(parameters = 0)
internal class LaunchInAppReview(
    private val context: Context,
) {
    fun launchWithFlow(activity: Activity, onCompleted: () -> Unit) = onCompleted()
}
