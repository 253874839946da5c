/*
 * A no-argument function that forwards a close tap to onCloseClicked.
 */
package com.renmero.mobile.android.feature.carriers.ui

internal class CheckoutGroupChangeCloseAction(
    private val callbacks: CarrierBookSlotCallbacks,
) : (() -> Unit) {

    override fun invoke() {
        return callbacks.onCloseClicked()
    }
}
