/*
 * Casts a slot-loading error to Throwable and publishes State.Error, carrying the view model's
 * formatted message, on availableSlotSubject.
 */
package app.booking.slots.viewmodel

import app.common.viewmodel.State

class LoadErrorConsumer<T : Any>(
    private val presenter: SlotBookingViewModel
) : io.reactivex.functions.Consumer<T> {
    override fun accept(error: T) {
        presenter.availableSlotSubject.onNext(State.Error(SlotBookingViewModel.getErrorMessage(presenter, error as Throwable)))
    }
}
