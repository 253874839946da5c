/*
 * Logs a failure from the merged stream at debug level and switches the view model's state to
 * Error.
 */
package app.orders.args

import app.orders.args.OrderProductsViewModel.ViewState
import io.reactivex.functions.Consumer
import timber.log.Timber

class ProductsErrorConsumer(private val viewModel: OrderProductsViewModel) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Timber.d(t)
        // Arrives on the main thread through observeOn, as setValue requires.
        viewModel.state.value = ViewState.Error
    }
}
