/*
 * Holds the provider and widget URL that every web client setup shares.
 */
package app.checkout.payment.addpayment

import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProvider

sealed class WebClientPaymentMethod(
    val paymentProvider: PaymentProvider,
    val widgetUrl: String
)
