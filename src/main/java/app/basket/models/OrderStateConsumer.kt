/*
 * Handles a successful order cancel by posting a cancel-edit navigation event. The event carries
 * the order reference and the event id returned when the order page view is tracked, so tracking
 * always runs first.
 */
package app.basket.models

import app.analytics.events2.PageId
import app.analytics.events2.PageViewEvent
import app.basket.model.Basket
import app.common.viewmodel.Event
import com.renmero.mobile.android.common.reference.OrderReference
import io.reactivex.functions.Consumer

class OrderStateConsumer(
  private val reference: OrderReference,
  private val viewModel: BasketViewModel
) : Consumer<Basket> {
  override fun accept(basket: Basket) {
    viewModel.navigationEvents.value = Event(
      BasketEvent.CancelEditBasketEvent(
        reference,
        viewModel.analytics.trackMenuView(
          PageViewEvent(PageId.ORDER)
        )
          .eventId
      )
    )
  }
}
