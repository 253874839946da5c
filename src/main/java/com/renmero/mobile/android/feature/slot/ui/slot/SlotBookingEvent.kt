/*
 * Defines the closed set of one-off events the slot booking screen emits, so a `when` over
 * SlotBookingEvent can cover every case without an else branch.
 */
package com.renmero.mobile.android.feature.slot.ui.slot

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse

sealed class SlotBookingEvent {
    data object ShowBasketWithNewAddress : SlotBookingEvent()
    data object ShowBasketWithUnknownError : SlotBookingEvent()

    data class SlotBookingConfirmedForOOSA(val bookedSlot: BookedSlot) : SlotBookingEvent()
    data class OrderChangeForOOSA(val address: DeliveryAddress, val bookSlotResponse: BookSlotResponse) :
        SlotBookingEvent()

    data class SlotBookingError(val message: String) : SlotBookingEvent()
    /**
     * Carries the delivery address and an optional shipping group, which may be null.
     */
    data class ShowSlotCalendar(val address: DeliveryAddress, val shippingGroup: String?) : SlotBookingEvent()
}
