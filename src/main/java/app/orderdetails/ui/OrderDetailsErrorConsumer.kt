/*
 * Handles a Throwable by posting a one-shot CommonError event to the view model's viewEvents, then
 * logs the full stack trace through Timber.
 */
package app.orderdetails.ui

import app.common.viewmodel.Event
import io.reactivex.functions.Consumer

internal class OrderDetailsErrorConsumer(private val viewModel: OrderDetailsViewModel) :
    Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.viewEvents.value = Event(OrderDetailsViewModel.ViewEvent.CommonError)
        timber.log.Timber.e(error.stackTraceToString())
    }
}
