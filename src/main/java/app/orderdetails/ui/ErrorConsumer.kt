/*
 * Rx consumer passing each item, cast to Throwable, to the view model's handleError.
 */
package app.orderdetails.ui

import io.reactivex.functions.Consumer

class ErrorConsumer<T>(private val viewModel: OrderDetailsViewModel) : Consumer<T> {
    override fun accept(t: T) = OrderDetailsViewModel.handleError(viewModel, t as Throwable)
}
