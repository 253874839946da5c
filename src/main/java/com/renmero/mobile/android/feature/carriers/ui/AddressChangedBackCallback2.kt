/*
 * Another no-argument function object; each call delegates to callbacks.onBackClicked.
 */
package com.renmero.mobile.android.feature.carriers.ui

internal class AddressChangedBackCallback2(
    private val callbacks: CarrierBookSlotCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onBackClicked()
}
