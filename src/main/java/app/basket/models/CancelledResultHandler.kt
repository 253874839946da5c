/*
 * Success handler for a basket clear: drops the held items, clears them from the view state, then
 * tracks a products-removed event.
 */
package app.basket.models

import app.analytics.events2.PageEvent
import java.util.UUID

class CancelledResultHandler(
  private val viewModel: BasketViewModel,
  private val pageViewId: UUID
) : (app.basket.model.Basket) -> Unit {
  override fun invoke(p1: app.basket.model.Basket) {
    viewModel.norvoLixItems = null
    viewModel.updateBasketState(ClearStateLambda())

    viewModel.trackRemoveFromBasket(
      pageViewId = pageViewId,
      userAction = PageEvent.Attribute.ButtonAction.PRODUCTS_REMOVED
    )
  }
}
