/*
 * One-off events the address list screen sends to its view: open add-address with a given flow,
 * open an address's detail, go to the basket, or show an error or non-deliverable message.
 */
package com.renmero.mobile.android.feature.address.book.ui.list

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.lib.address.domain.AddressFlow

sealed class AddressListEvent {
    data class ShowAddAddress(val addressFlow: AddressFlow) : AddressListEvent()
    object AddAddressError : AddressListEvent()
    data class ShowAddressDetail(val address: DeliveryAddress) : AddressListEvent()
    object NavigateToBasket : AddressListEvent()
    object ShowNonDeliverableFromRegionMessage : AddressListEvent()
}
