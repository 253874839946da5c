/*
 * Outcome of a slot booking: either a confirmed slot, or a response saying another checkout group
 * changed or the order needs changes.
 */
package com.renmero.mobile.android.feature.slot.ui

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.lib.slot.domain.model.BookSlotResponse

sealed class SlotBookingResult {
    data class Confirmed(val bookedSlot: BookedSlot) : SlotBookingResult()
    data class OtherCheckoutGroupChanged(val response: BookSlotResponse) : SlotBookingResult()
    /**
     * Unlike the other outcomes, this one carries the delivery address alongside the response.
     */
    data class OrderChangesRequired(
        val response: BookSlotResponse,
        val deliveryAddress: DeliveryAddress,
    ) : SlotBookingResult()
}
