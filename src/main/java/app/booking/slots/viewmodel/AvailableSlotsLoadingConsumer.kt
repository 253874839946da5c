/*
 * Publishes Loading on availableSlotSubject when a slot request is subscribed; the Disposable
 * argument is ignored, so null is accepted.
 */
package app.booking.slots.viewmodel

import app.common.viewmodel.State
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AvailableSlotsLoadingConsumer(private val viewModel: SlotBookingViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable?) {
        viewModel.availableSlotSubject.onNext(State.Loading)
    }

}
