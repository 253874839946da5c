/*
 * Lists one-off events for the collection address list; each is a data object, so every event
 * carries no data and compares equal to itself.
 */
package com.renmero.mobile.android.feature.addresslist.collection

sealed class CollectionAddressListEvent {
    data object AddressSelectionError : CollectionAddressListEvent()
    data object SearchNearMe : CollectionAddressListEvent()
    data object ShowMap : CollectionAddressListEvent()
    data object RequestUserLocation : CollectionAddressListEvent()
    data object RequestChannelSelection : CollectionAddressListEvent()
    data object CollectionLookupAddress : CollectionAddressListEvent()
}
