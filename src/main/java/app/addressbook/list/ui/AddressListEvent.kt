package app.addressbook.list.ui

import com.renmero.mobile.android.common.domain.model.DeliveryAddress

/**
 * One-shot events for the list screen, wrapped in Event by whoever posts them.
 */
sealed class AddressListEvent {
    object NoOpEvent : AddressListEvent()
    object AddAddressRequested : AddressListEvent()
    /**
     * Used when the user asks for more info of a specific address
     */
    data class ShowAddressDetail(val address: DeliveryAddress) : AddressListEvent()
}
