/*
 * Possible outcomes of placing an order: a completed result, or one of three 3DS challenge
 * variants, each carrying the data its follow-up step needs.
 */
package app.checkout.placeorder

import com.renmero.mobile.android.feature.checkout.model.CheckoutResult

sealed class CheckoutPlaceOrderAction {
    data class Completed(
        val result: CheckoutResult.Complete
    ) : CheckoutPlaceOrderAction()

    data class Datacash3DS(
        val redirectUrl: String,
        val url: String,
        val postData: String
    ) : CheckoutPlaceOrderAction()

    data class PspWeb3DS(
        val pspWeb3DSChallenge: CheckoutResult.PspWeb3DSChallenge
    ) : CheckoutPlaceOrderAction()

    data class Braintree3DS(
        val token: String,
        val nonce: String,
        val amount: org.joda.money.Money
    ) : CheckoutPlaceOrderAction()
}
