/*
 * Models one-off outcomes of the slot booking flow as a sealed hierarchy, so an exhaustive when
 * must handle all four cases. They are opening confirmation with the address and booking response,
 * finishing with a booked slot and destination, opening the delivery pass, and returning to the
 * basket.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse

internal sealed class CarrierBookSlotEvent {

    data class OpenSlotConfirmationScreen(
        val selectedAddress: DeliveryAddress,
        val bookSlotResponse: BookSlotResponse
    ) : CarrierBookSlotEvent()

    data class FinishWithBookedSlot(
        val bookedSlot: BookedSlot,
        val destination: Destination
    ) : CarrierBookSlotEvent()

    data object NavigateToDeliveryPass : CarrierBookSlotEvent()

    /**
     * The two flags are independent, so both can be true at once.
     */
    data class NavigateBackToBasket(
        val unknownError: Boolean,
        val newAddress: Boolean
    ) : CarrierBookSlotEvent()
}
