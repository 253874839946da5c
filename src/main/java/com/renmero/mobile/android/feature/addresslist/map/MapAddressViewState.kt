/*
 * Immutable snapshot of map markers, the selection, and loader and info-window flags.
 */
package com.renmero.mobile.android.feature.addresslist.map

data class MapAddressViewState(
    val showLoader: Boolean,
    val addressItems: Set<AddressItem>,
    val selectedAddress: AddressSnippet?,
    val shouldShowInfoWindow: Boolean,
)
