/*
 * Publishes a booking response paired with a flag for problems, and switches region only when the
 * booking came back clean.
 */
package app.booking.slots.viewmodel

import app.booking.checkout.model.BookSlotResponse
import app.common.viewmodel.Event
import app.common.viewmodel.State
import io.reactivex.functions.Consumer

class BookSlotResponseConsumer(private val viewModel: SlotBookingViewModel) : Consumer<BookSlotResponse> {
    override fun accept(t: BookSlotResponse) {
        // Example: one invalid voucher, no unavailable items and an unchanged total still make
        // failedBooking true, so the region is left alone.
        val failedBooking =
            t.unavailableItems.isNotEmpty() || t.invalidVouchers.isNotEmpty() || t.hasTotalChanged

        viewModel.bookSlotSubject.onNext(State.Success(Event(t to failedBooking)))

        if (!failedBooking) {
            viewModel.regionChangeHandler.onRegionChanged(t.bookedSlot.region, true)
        }
    }
}
