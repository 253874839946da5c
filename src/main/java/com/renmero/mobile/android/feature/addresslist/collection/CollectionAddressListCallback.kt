/*
 * Declares the actions the collection address list UI reports upward, such as choosing an address,
 * showing the map, requesting location and going back.
 */
package com.renmero.mobile.android.feature.addresslist.collection

import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

interface CollectionAddressListCallback {
    fun onSearchNearMe()
    fun onShowMap()
    fun onAddressSelected(item: DeliveryLocation, isSelectedItem: Boolean)
    fun onRequestUserLocation()
    fun onRequestChannelSelection()
    fun onCollectionLookupAddress()
    fun onBackClick()
}
