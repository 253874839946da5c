/*
 * Turns a slot-loading failure into a localized message via getErrorMessage and publishes it as an
 * Error state on availableSlotSubject.
 */
package app.booking.slots.viewmodel

import app.common.viewmodel.State
import io.reactivex.functions.Consumer

class AvailableSlotsErrorConsumer(private val viewModel: SlotBookingViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val message = SlotBookingViewModel.getErrorMessage(viewModel, t)
        viewModel.availableSlotSubject.onNext(State.Error(message))
    }

}
