/*
 * Ignores its argument and publishes State.Loading on subscriptionSubject, keeping subscription
 * progress apart from the slot grid state.
 */
package app.booking.slots.viewmodel

import app.common.viewmodel.State

class ProgressStartConsumer<T : Any>(
    private val presenter: SlotBookingViewModel
) : io.reactivex.functions.Consumer<T> {
    override fun accept(disposable: T) {
        presenter.subscriptionSubject.onNext(State.Loading)
    }
}
