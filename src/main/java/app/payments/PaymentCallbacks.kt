/*
 * Adapts the Braintree nonce, error and cancel listener interfaces to three lambdas, so one object
 * can be registered for all three outcomes. Each callback forwards its argument unchanged.
 */
package app.payments

import com.braintreepayments.api.models.PaymentMethodNonce
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener

class PaymentCallbacks(
    val successCallback: (nonce: PaymentMethodNonce) -> Unit,
    val errorCallback: (exception: Exception) -> Unit,
    val codeCallback: (Int) -> Unit
) : PaymentMethodNonceCreatedListener, BraintreeErrorListener, BraintreeCancelListener {
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        successCallback.invoke(paymentMethodNonce)
    }

    override fun onError(error: Exception) {
        errorCallback.invoke(error)
    }

    /**
     * The cancel code goes to codeCallback as is, with no mapping.
     */
    override fun onCancel(code: Int) {
        codeCallback.invoke(code)
    }
}
