/*
 * Function object that forwards each invocation to the callbacks' onBackClicked.
 */
package com.renmero.mobile.android.feature.carriers.ui

internal class AddressChangedBackCallback1(
    private val callbacks: CarrierBookSlotCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onBackClicked()
}
