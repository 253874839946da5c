/*
 * Turns a receipt PDF URL into a view event: a non-empty URL becomes a DisplayReceiptPdf event,
 * and an empty one becomes the common receipt error.
 */
package app.orderdetails.ui

import app.common.viewmodel.Event
import io.reactivex.functions.Consumer

internal class ReceiptUrlConsumer(private val viewModel: OrderDetailsViewModel) : Consumer<String> {
    override fun accept(receiptPdfUrl: String) {
        if (receiptPdfUrl.isNotEmpty()) {
            viewModel.viewEvents.value =
                Event(OrderDetailsViewModel.ViewEvent.ReceiptErrorEvent.DisplayReceiptPdf(receiptPdfUrl))
        } else {
            viewModel.viewEvents.value = Event(OrderDetailsViewModel.ViewEvent.ReceiptErrorEvent.Common)
        }
    }
}
