/*
 * Receives map selection events as an address name, or null to clear.
 */
package com.renmero.mobile.android.feature.addresslist.map

interface MapAddressCallbacks {
    fun onAddressSelected(address: String?)
}
