/*
 * Logs a stream error at debug level, then sets the view model's recent orders to an error state.
 */
package app.home

import app.common.viewmodel.State
import io.reactivex.functions.Consumer
import timber.log.Timber

class ErrorConsumer (val viewModel: HomeViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.d(error)
        HomeViewModel.setRecentOrders(viewModel, State.Error(error))
    }
}
