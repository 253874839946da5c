/*
 * A no-argument function that forwards a refresh tap to onRefreshClicked.
 */
package com.renmero.mobile.android.feature.carriers.ui

private class OptionSelectionRefreshAction(
    private val callbacks: CarrierBookSlotCallbacks,
) : (() -> Unit) {

    override fun invoke() {
        return callbacks.onRefreshClicked()
    }
}
