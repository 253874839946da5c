/*
 * Observes a Maybe and mirrors its outcome on subscriptionSubject. An error becomes State.Error, a
 * value cast to PassState becomes State.Success, and completion without a value becomes
 * State.Idle. The subscription's disposable is handed to the view model's autoClear.
 */
package app.booking.slots.viewmodel

import app.browse.passes.PassState
import app.common.viewmodel.State

class SlotsSingleObserver(
    private val presenter: SlotBookingViewModel
) : io.reactivex.MaybeObserver<Any> {
    override fun onError(error: Throwable) {
        presenter.subscriptionSubject.onNext(State.Error(error.message ?: ""))
    }

    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {
        presenter.autoClear(d)
    }

    override fun onSuccess(t: Any) {
        presenter.subscriptionSubject.onNext(State.Success(t as PassState))
    }

    override fun onComplete() {
        presenter.subscriptionSubject.onNext(State.Idle)
    }
}
