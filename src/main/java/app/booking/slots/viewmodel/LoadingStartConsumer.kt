/*
 * Ignores its argument and publishes State.Loading on availableSlotSubject, marking the slot grid
 * as loading.
 */
package app.booking.slots.viewmodel

import app.common.viewmodel.State

class LoadingStartConsumer<T : Any>(
    private val presenter: SlotBookingViewModel
) : io.reactivex.functions.Consumer<T> {
    override fun accept(disposable: T) {
        presenter.availableSlotSubject.onNext(State.Loading)
    }
}
