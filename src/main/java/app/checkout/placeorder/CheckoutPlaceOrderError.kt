/*
 * Wraps a place-order error message as an Event of String.
 */
package app.checkout.placeorder

import app.common.viewmodel.Event

data class CheckoutPlaceOrderError(val event: Event<String>)
