/*
 * Feeds the result of an optional pass lookup into the view model and adds its subscription to the
 * view model's disposables. An error is logged and sets the load-error state.
 */
package app.address.delivery.epoxy

import app.browse.passes.PassState
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DeliveryAddressObserver(private val viewModel: DeliveryAddressViewModel) : MaybeObserver<PassState> {

    override fun onComplete() {
        // Completing without a value means no pass, so the stored one is cleared.
        viewModel.subscription.value = null
    }

    override fun onSubscribe(d: Disposable) {
        viewModel.disposables.add(d)
    }

    override fun onSuccess(subscription: PassState) {
        viewModel.subscription.value = subscription
    }

    override fun onError(throwable: Throwable) {
        Timber.e(throwable)
        viewModel.state.value = app.address.delivery.epoxy.DeliveryLocationsState.LoadError
    }
}
