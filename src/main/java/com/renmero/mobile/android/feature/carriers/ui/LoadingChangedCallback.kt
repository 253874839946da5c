/*
 * Single-argument function object passing each Boolean straight to callbacks.onLoadingChanged.
 */
package com.renmero.mobile.android.feature.carriers.ui

internal class LoadingChangedCallback(
    private val callbacks: CarrierBookSlotCallbacks
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = callbacks.onLoadingChanged(p1)
}
