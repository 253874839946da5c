package app.booking.slots.viewmodel

import app.common.viewmodel.State

class LoadErrorConsumer<T : Any>(
    private val presenter: SlotBookingViewModel
) : t0.b.f0.f<T> {
    override fun accept(error: T) {
        // The error must be a Throwable, or this cast throws.
        presenter.availableSlotSubject.onNext(State.Error(presenter.getErrorMessage(error as Throwable)))
    }
}
