package app.booking.slot.availability

import app.booking.checkout.model.BookSlotResponse
import app.booking.slot.availability.rest.SlotApi
import app.slots.unavailable.SlotsBase
import app.slots.unavailable.UnavailableItemMapperHolder
import t0.b.l0.a

open class BookingSlotSource(val restClient: SlotApi,
                             val availabilitySlotDtoMapper: SlotsBase,
                             val bookSlotResponseDtoMapper: UnavailableItemMapperHolder) {
    /**
     * One subject per source. BookSlotResponseMapper pushes every successfully mapped booking
     * response onto it.
     */
    val subject = a<BookSlotResponse>()
}
