/*
 * No-argument function object; each call is passed on to callbacks.onDismiss.
 */
package com.renmero.mobile.android.feature.carriers.ui

internal class AddressChangedDismissCallback(
    private val callbacks: CarrierBookSlotCallbacks
) : () -> Unit {
    override fun invoke() = callbacks.onDismiss()
}
