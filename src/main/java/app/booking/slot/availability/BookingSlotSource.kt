package app.booking.slot.availability

import app.booking.checkout.model.BookSlotResponse
import app.booking.slot.availability.rest.SlotApi
import app.slots.unavailable.SlotsBase
import app.slots.unavailable.UnavailableItemMapperHolder
import io.reactivex.subjects.BehaviorSubject

open class BookingSlotSource(val restClient: SlotApi,
                             val availabilitySlotDtoMapper: SlotsBase,
                             val bookSlotResponseDtoMapper: UnavailableItemMapperHolder) {
    /**
     * One subject per source. BookSlotResponseMapper pushes every successfully mapped booking
     * response onto it.
     */
    val subject = BehaviorSubject.create<BookSlotResponse>()
}
