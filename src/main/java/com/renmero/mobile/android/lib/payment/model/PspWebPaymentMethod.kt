/*
 * Groups a provider with the widget URL to load and its redirect URL.
 */
package com.renmero.mobile.android.lib.payment.model

data class PspWebPaymentMethod(
    val paymentProvider: PspWebManagedProvider,
    val widgetUrl: String,
    val redirectUrl: String
)
