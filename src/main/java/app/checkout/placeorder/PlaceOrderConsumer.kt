/*
 * Builds an order checkout analytics event from a completed checkout result and the current
 * basket, then reports it through the view model's analytics manager. CheckoutViewModel subscribes
 * it to the basket presenter's basket subject after reloading the basket on a Complete result.
 * accept therefore runs once per basket emission until that subscription is cleared. The checkout
 * result is fixed at construction, and only the basket changes between calls.
 */
package app.checkout.placeorder

import app.analytics.events.ProductKey
import app.analytics.events2.OrderCheckoutEvent
import app.basket.model.Basket
import app.checkout.payment.CheckoutOrderType
import com.renmero.mobile.android.common.domain.model.PaymentMethodType
import com.renmero.mobile.android.feature.checkout.model.CheckoutResult
import io.reactivex.functions.Consumer

class PlaceOrderConsumer(
    private val viewModel: CheckoutViewModel,
    private val completeResult: CheckoutResult.Complete
) : Consumer<Basket> {
    override fun accept(basket: Basket) {
        // A basket already marked as checked out means this order edits an existing one.
        val checkoutType = if (basket.isCheckedOut) {
            CheckoutOrderType.EDIT_ORDER
        } else {
            CheckoutOrderType.NEW_ORDER
        }
        val delta = completeResult.delta
        val deltaTotal = delta.deltaTotal
        val deltaItems = delta.deltaItems
        val deltaRedeemedLoyalty = delta.deltaRedeemedLoyalty
        val deltaTax = delta.deltaTax
        val paymentMethodType = completeResult.paymentMethodType
        // This when is an expression and must be exhaustive, so a new PaymentMethodType subtype
        // needs its own branch here; a null type is reported as null.
        val checkoutPaymentMethod = when (paymentMethodType) {
            null -> null
            is PaymentMethodType.Card -> OrderCheckoutEvent.CheckoutPaymentMethod.CARD
            is PaymentMethodType.Paypal -> OrderCheckoutEvent.CheckoutPaymentMethod.PAYPAL
            is PaymentMethodType.NotSaved -> OrderCheckoutEvent.CheckoutPaymentMethod.NOT_SAVED
        }
        // The arguments are positional, so their order must match OrderCheckoutEvent's
        // constructor; missing vouchers become an empty list, and a missing carrier bag charge
        // becomes a null amount.
        val orderCheckoutEvent = OrderCheckoutEvent(
            completeResult.orderReference,
            deltaTotal,
            deltaItems.map { item ->
                ProductKey(item.retailerProductId, item.name, item.quantity, item.price, item.brand, item.variant)
            },
            completeResult.deliveryType,
            completeResult.vouchers?.map { it.id } ?: emptyList(),
            completeResult.carrierBagCharge?.amount,
            checkoutType,
            completeResult.deliveryPass,
            deltaRedeemedLoyalty,
            deltaTax,
            checkoutPaymentMethod
        )
        viewModel.analyticsManager.trackAddressSelected(orderCheckoutEvent)
    }
}
