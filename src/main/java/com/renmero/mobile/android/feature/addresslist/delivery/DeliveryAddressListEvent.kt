/*
 * Lists the one-off events that the delivery address list screen can emit: add-address flows by
 * variant, selection and add-address errors, and a channel-selection request.
 */
package com.renmero.mobile.android.feature.addresslist.delivery

sealed class DeliveryAddressListEvent {
    object ShowAddAddressMapFlow : DeliveryAddressListEvent()

    object ShowAddAddress : DeliveryAddressListEvent()

    object ShowAddAddressJapanFlow : DeliveryAddressListEvent()

    object ShowAddAddressInternationalFlow : DeliveryAddressListEvent()

    object AddressSelectionError : DeliveryAddressListEvent()

    object RequestChannelSelection : DeliveryAddressListEvent()

    object AddAddressError : DeliveryAddressListEvent()
}
