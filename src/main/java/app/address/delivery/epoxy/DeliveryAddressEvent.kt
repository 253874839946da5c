/*
 * Navigation events for the delivery address screen: open the slot picker for an address, or mark
 * the slot picker enabled or disabled.
 */
package app.address.delivery.epoxy

import com.renmero.mobile.android.common.domain.model.DeliveryAddress

sealed class DeliveryAddressEvent {
    data class ShowSlotPicker(val deliveryAddress: DeliveryAddress) : DeliveryAddressEvent()
    object SlotPickerEnabled : DeliveryAddressEvent()
    object SlotPickerDisabled : DeliveryAddressEvent()
}
