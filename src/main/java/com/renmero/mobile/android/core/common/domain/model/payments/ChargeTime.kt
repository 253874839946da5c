package com.renmero.mobile.android.core.common.domain.model.payments

/**
 * When the customer's payment is taken: at checkout, or when the order is settled.
 */
enum class ChargeTime {
    AT_CHECKOUT,
    AT_SETTLEMENT
}
