/*
 * Picks the orders content for the view state from a login flag and the basket. A logged-out user
 * clears orders, and a checked-out basket with a fulfillment update time becomes a being-edited
 * order. Otherwise, depending on the centre-bottom cards feature flag, either recent orders or
 * placed orders are fetched, and other consumers handle the results.
 */
package app.home

import app.basket.model.Basket
import app.feature.manager.FeatureFlag
import app.home.HomeViewModel.ViewState
import app.download.receipt.RecentOrdersResultMapper
import app.home.model.RecentOrders
import io.reactivex.functions.Consumer

class OrdersResultConsumer(private val viewModel: HomeViewModel) : Consumer<Pair<Boolean, Basket>> {

    override fun accept(it: Pair<Boolean, Basket>) {
        val (isLoggedIn, basket) = it
        with(viewModel) {
            if (isLoggedIn) {
                // Both conditions are needed: a checked-out basket without latestUpdateTime falls
                // through to the fetch branches.
                if (basket.isCheckedOut && basket.checkout.fulfillment?.latestUpdateTime != null) {
                    val beingEditedOrder = ViewState.Orders.BeingEditedOrder(basket.orderId, basket.checkout.fulfillment.latestUpdateTime)
                    viewState.value = viewState.value?.copy(orders = beingEditedOrder)
                } else {
                    if (features.isFeatureEnabled(FeatureFlag.HOME_PAGE_CARDS_CENTRE_BOTTOM)) {
                        // Both fetches run on the io scheduler, deliver on the main thread and are
                        // cleared with the view model.
                        getRecentOrders.repository.remote.restClient.getRecentOrders().map(RecentOrdersResultMapper(getRecentOrders.repository.remote)).map { it as RecentOrders }
                            .subscribeOn(schedulers.io)
                            .observeOn(schedulers.mainThread)
                            .subscribe(RecentOrdersConsumer(this), ErrorConsumer(this))
                            .autoClear()
                    } else {
                        getOrders.getPlacedOrders()
                            .subscribeOn(schedulers.io)
                            .observeOn(schedulers.mainThread)
                            .subscribe(OrdersListConsumer(this), ThrowableLogger)
                            .autoClear()
                    }
                }
            } else {
                viewState.value = viewState.value?.copy(orders = null)
            }
        }
    }

}
