/*
 * Adds the success and cancel URLs that PaymentWebViewClient matches against; an empty cancelUrl
 * turns off cancel detection.
 */
package app.checkout.payment.addpayment

import com.renmero.mobile.android.feature.checkout.model.payment.domain.model.PaymentProvider

internal class WebClientPaymentMethodWithUrls(
    paymentProvider: PaymentProvider,
    widgetUrl: String,
    val successUrl: String,
    val cancelUrl: String
) : WebClientPaymentMethod(paymentProvider, widgetUrl)
