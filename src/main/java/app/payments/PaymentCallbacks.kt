package app.payments

import com.braintreepayments.api.models.PaymentMethodNonce
import p.d.a.m0.b
import p.d.a.m0.c
import p.d.a.m0.k

/**
 * Each override only forwards its argument to the matching constructor lambda and keeps no state.
 */
class PaymentCallbacks(
    val successCallback: (nonce: PaymentMethodNonce) -> Unit,
    val errorCallback: (exception: Exception) -> Unit,
    val codeCallback: (Int) -> Unit
) : k, c, b {
    override fun c(paymentMethodNonce: PaymentMethodNonce) {
        successCallback.invoke(paymentMethodNonce)
    }

    override fun h(error: Exception) {
        errorCallback.invoke(error)
    }

    override fun m(code: Int) {
        codeCallback.invoke(code)
    }
}
