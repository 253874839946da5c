/*
 * Carries a flag for whether a screen was opened while checking out, and can be rebuilt from its
 * launching Intent.
 */
package com.renmero.mobile.android.core.common.ui.model

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class CheckoutWalkParam(
    val checkingOut: Boolean,
) {
    /**
     * A missing extra reads as false.
     */
    constructor(intent: Intent) : this(
        intent.getBooleanExtra(KEY_CHECKOUT_WALK, false),
    )

    companion object {
        const val KEY_CHECKOUT_WALK = "key_checkout_walk"
    }
}
