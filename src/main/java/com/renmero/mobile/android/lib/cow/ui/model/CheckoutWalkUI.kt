/*
 * Pairs a checkout walk with whether its continue button is shown.
 */
package com.renmero.mobile.android.lib.cow.ui.model

import com.renmero.mobile.android.lib.cow.domain.model.CheckoutWalk

data class CheckoutWalkUI(
    val checkoutWalk: CheckoutWalk,
    val shouldShowContinueButton: Boolean
)
