/*
 * Declares the one click callback that the simple slot layout sends upward.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.simple

internal interface SimpleSlotCallbacks {

    fun onAddressChangeClicked()
}
