/*
 * Handles a failed receipt download by posting the common receipt-error event to the view model
 * and logging the error with a fixed message.
 */
package app.orderdetails.ui

import app.common.viewmodel.Event
import io.reactivex.functions.Consumer

internal class ReceiptErrorConsumer(private val viewModel: OrderDetailsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.viewEvents.value = Event(OrderDetailsViewModel.ViewEvent.ReceiptErrorEvent.Common)
        timber.log.Timber.e(error, "Error when downloading Receipt PDF")
    }
}
