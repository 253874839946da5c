/*
 * Lists the states the add-payment screen observes: loading, a web client ready to show its
 * widget, a load error, a saved payment method and a failed save. Both error states carry the
 * provider that failed.
 */
package app.checkout.payment.addpayment

import com.renmero.mobile.android.feature.checkout.model.payment.PaymentMethod
import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProvider

sealed class PaymentWidgetState {
    object WidgetLoading : PaymentWidgetState()
    class WebClientReady(val webClientPaymentMethod: WebClientPaymentMethod) : PaymentWidgetState()
    class WidgetError(val paymentProvider: PaymentProvider, val errorMessage: String) : PaymentWidgetState()
    class PaymentAdded(val successMessage: String, val newPaymentMethod: PaymentMethod) : PaymentWidgetState()
    class AddPaymentError(val paymentProvider: PaymentProvider, val errorMessage: String) : PaymentWidgetState()
}
