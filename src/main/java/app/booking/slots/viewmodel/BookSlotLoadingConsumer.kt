/*
 * Publishes Loading on bookSlotSubject when a booking request is subscribed, which also makes
 * isLoading true.
 */
package app.booking.slots.viewmodel

import app.common.viewmodel.State
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class BookSlotLoadingConsumer(private val viewModel: SlotBookingViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        viewModel.bookSlotSubject.onNext(State.Loading)
    }

}
