/*
 * Holds a booked slot's delivery type, start and end times, final price and optional expiry, plus
 * an optional page-view UUID. Values can be passed one by one, or the secondary constructor reads
 * them all from the bookedSlot of a BookSlotResponse. deliveryType stays null when the booked
 * slot's address has no delivery type, because of the safe call.
 */
package app.analytics.events2

import app.booking.checkout.model.BookSlotResponse
import java.util.UUID
import org.joda.time.DateTime
import org.joda.money.Money

data class SlotBookedEvent(
    val deliveryType: String?,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val finalSlotPrice: Money,
    val expiryDateTime: DateTime?,
    val pageViewId: UUID?
) {
    // Takes the slot details from the booked slot of the booking response.
    constructor(bookSlotResponse: BookSlotResponse, pageViewId: UUID?) : this(
        deliveryType = bookSlotResponse.bookedSlot.address.deliveryType?.value,
        startDateTime = bookSlotResponse.bookedSlot.startTime,
        endDateTime = bookSlotResponse.bookedSlot.endTime,
        finalSlotPrice = bookSlotResponse.bookedSlot.finalCharge,
        expiryDateTime = bookSlotResponse.bookedSlot.expiryTime,
        pageViewId = pageViewId
    )
}
