/*
 * Wraps the slot REST client and turns its responses into domain models through the mapper
 * classes, keeping the latest booking result in a shared subject.
 */
package app.booking.slot.availability

import app.booking.checkout.model.BookSlotResponse
import app.booking.slot.availability.rest.SlotApi
import app.booking.slot.dto.BookSlotRequestDto
import app.slots.model.AvailabilitySlots
import app.slots.unavailable.SlotsBase
import app.slots.unavailable.UnavailableItemMapperHolder
import com.renmero.mobile.android.common.reference.AddressReference
import com.renmero.mobile.android.common.reference.SlotReference
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate

open class BookingSlotSource(val restClient: SlotApi,
                             val availabilitySlotDtoMapper: SlotsBase,
                             val bookSlotResponseDtoMapper: UnavailableItemMapperHolder) {
    /**
     * Filled only by BookSlotResponseMapper after a booking response has been mapped successfully;
     * a failed request or mapping leaves the previous value in place.
     */
    val subject = BehaviorSubject.create<BookSlotResponse>()

    /**
     * A null startDate is passed through to the request unchanged.
     */
    open fun getAvailableSlots(addressReference: AddressReference, startDate: LocalDate?, numberOfDays: Int): Single<AvailabilitySlots> =
        restClient.getAvailability(addressReference, startDate, numberOfDays).map(AvailabilitySlotDtoMapFunction(availabilitySlotDtoMapper))

    /**
     * Nothing reaches subject until the returned Single is subscribed to and both the request and
     * the mapping succeed.
     */
    open fun bookSlot(addressReference: AddressReference, slotReference: SlotReference): Single<BookSlotResponse> =
        restClient.createSlot(BookSlotRequestDto(addressReference, slotReference)).map(BookSlotResponseMapper(this))
}
