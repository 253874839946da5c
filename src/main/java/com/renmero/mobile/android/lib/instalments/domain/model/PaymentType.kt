package com.renmero.mobile.android.lib.instalments.domain.model

/**
 * The payment group the customer picks at checkout: pay now, pay in instalments or pay on
 * delivery.
 */
enum class PaymentType {
    PAY_NOW,
    PAYMENTS_INSTALMENTS,
    CASH_ON_DELIVERY,
    B2B_DEFERRED_PAYMENT
}
