/*
 * Error handler that first restores the given view state, which may be null. It tracks a
 * no-network event only when the failure is a ConnectionError.
 */
package app.basket.models

import app.analytics.events2.PageEvent
import app.common.viewmodel.State
import app.net.retrofit.errors.ConnectionError
import java.util.UUID

class NetworkErrorHandler(
  private val viewModel: BasketViewModel,
  private val pageViewId: UUID,
  private val state: State<Unit, BasketViewState>?
) : (Throwable) -> Unit {
  override fun invoke(it: Throwable) {
    viewModel.viewState.value = state
    if (it is ConnectionError) {
      viewModel.trackRemoveFromBasket(
        pageViewId = pageViewId,
        userAction = PageEvent.Attribute.ButtonAction.NO_NETWORK
      )
    }
  }
}
