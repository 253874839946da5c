/*
 * Rx consumer that casts each item to WebLink and posts its url as a ClickAndCollectCodeAvailable
 * event on the view model's viewEvents.
 */
package app.orderdetails.ui

import app.common.viewmodel.Event
import app.order.model.WebLink
import io.reactivex.functions.Consumer

class ErrorStateConsumer<T>(private val viewModel: OrderDetailsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.viewEvents.value = Event(OrderDetailsViewModel.ViewEvent.ClickAndCollectCodeAvailable((t as WebLink).url))
    }
}
