package com.renmero.mobile.android.feature.checkout.inappreview.ui

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Keeps the given Context and declares no other members.
 */
@StabilityInferred(parameters = 0)
internal class LaunchInAppReview(
    private val context: Context,
)
