/*
 * A no-argument function that forwards an info tap to onInfoClicked.
 */
package com.renmero.mobile.android.feature.carriers.ui

private class CheckoutGroupChangeInfoActionTwo(
    private val callbacks: CarrierBookSlotCallbacks,
) : (() -> Unit) {

    override fun invoke() {
        return callbacks.onInfoClicked()
    }
}
