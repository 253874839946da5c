/*
 * When run, it reads the order details from a Success state and tracks an OrderEvent with the
 * order reference, total price, carrier bag charge, product keys and redeemed loyalty money. It
 * then reloads the order and posts a Refresh view event.
 */
package app.orderdetails.ui

import app.analytics.events.ProductKey
import app.analytics.events2.OrderEvent
import app.common.viewmodel.Event
import io.reactivex.functions.Action

class OrderEventAction(
    private val state: OrderDetailsViewModel.OrderState,
    private val viewModel: OrderDetailsViewModel
) : Action {
    override fun run() {
        // The state must be Success; any other state makes this cast throw.
        val orderDetails = (state as OrderDetailsViewModel.OrderState.Success).orderDetails
        val loyaltyRedeemed = orderDetails.loyalty?.loyaltyRedeemed?.money
        OrderEvent(
            viewModel.orderReference,
            orderDetails.placedOrder.totalPrice,
            orderDetails.carrierBagCharge?.amount,
            orderDetails.items.map { ProductKey.fromProductItem(it.productInfo) },
            loyaltyRedeemed,
            null
        )
            .let { event -> viewModel.analyticsManager.trackEvent(event) }
        viewModel.loadOrderDetails()
        viewModel.viewEvents.value = Event(OrderDetailsViewModel.ViewEvent.Refresh)
    }
}
