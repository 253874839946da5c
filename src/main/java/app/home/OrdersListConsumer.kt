/*
 * Takes a list of placed orders, keeps those whose slot starts before the date five days from now,
 * and sorts them with PriorityComparator. It then writes the active orders followed by the
 * scratched ones into the view model's view state.
 */
package app.home

import app.home.HomeViewModel.ViewState
import app.order.model.PlacedOrder as PlacedOrderDomain
import io.reactivex.functions.Consumer

class OrdersListConsumer (val viewModel: HomeViewModel) : Consumer<List<PlacedOrderDomain>> {
    override fun accept(orders: List<PlacedOrderDomain>) {
        // The check compares dates only. With today the 10th, the cutoff is the 15th, so a slot on
        // the 14th is kept and one on the 15th is dropped.
        val upcomingAndNonScratchedOrdersTillDeliveryTimeFuture =
            orders.filter { order ->
                val fiveDaysFromNow =
                    viewModel.time.now().plusDays(5)
                        .toLocalDate()

                // orders without a slot start are always kept
                order.slotStart?.toLocalDate()?.let { slotStart ->
                    slotStart.isBefore(fiveDaysFromNow)
                } ?: true
            }
                .sortedWith(
                    PriorityComparator()
                )

        // Both filters keep the sorted order. An order that is both active and scratched appears
        // twice, and one that is neither is left out.
        val upcomingOrders = upcomingAndNonScratchedOrdersTillDeliveryTimeFuture.filter { it.isActive }

        val scratchedOrders = upcomingAndNonScratchedOrdersTillDeliveryTimeFuture.filter { it.isScratched }

        // If the current view state is null, copy is skipped and null is written back.
        viewModel.viewState.value = viewModel.viewState.value?.copy(
            orders = ViewState.Orders.AllOrders(upcomingOrders + scratchedOrders)
        )
    }

}
