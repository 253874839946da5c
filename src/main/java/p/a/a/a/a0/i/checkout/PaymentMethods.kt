/*
 * Groups saved payment methods, an optional unsaved one, and the selected method, which may be
 * null.
 */
package p.a.a.a.a0.i.checkout

import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod

data class PaymentMethods(
    val savedPaymentMethods: List<PaymentMethod.Saved>,
    val unsavedPaymentMethod: PaymentMethod.Unsaved?,
    val selectedPaymentMethod: PaymentMethod?
)
