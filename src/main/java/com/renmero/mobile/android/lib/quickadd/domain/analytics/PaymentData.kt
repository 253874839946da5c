/*
 * Holds a payment method string plus optional card type and card details.
 */
package com.renmero.mobile.android.lib.quickadd.domain.analytics

internal data class PaymentData(
    val method: String,
    val cardType: String?,
    val lastFourDigits: String?,
)
