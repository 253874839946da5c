/*
 * Converts an availability response DTO into the AvailabilitySlots domain model by mapping each
 * slot DTO to a Slot and carrying the taxes message across; BookingSlotSource passes it to Rx map.
 */
package app.booking.slot.availability

import app.booking.slot.dto.AvailabilitySlotDto
import app.slots.model.AvailabilitySlots
import app.slots.model.Slot
import app.slots.unavailable.SlotsBase
import com.renmero.mobile.android.common.reference.SlotReference
import org.joda.money.Money

class AvailabilitySlotDtoMapFunction(private val receiver: SlotsBase) :
    (AvailabilitySlotDto) -> AvailabilitySlots {

    override fun invoke(p1: AvailabilitySlotDto): AvailabilitySlots {
        // A null slot list gives an empty result, but a slot missing its start date, end date or
        // minimum order throws NullPointerException and fails the whole mapping.
        val slots = p1.slots.orEmpty().map {
            val reference = it.slotReference ?: SlotReference.empty
            val startDateTime = it.startDate!!
            val endDateTime = it.endDate!!
            // Without a price the slot is free, in the minimum order's currency
            val price = it.price ?: Money.zero(it.minimumOrder!!.currencyUnit)
            val minimumOrder = it.minimumOrder!!
            Slot(reference, startDateTime, endDateTime, price, minimumOrder)
        }
        return AvailabilitySlots(slots, p1.taxesNotIncludedMessage)
    }
}
