package com.renmero.mobile.android.core.common.data.datasource.network.dto

/**
 * When the customer's payment is taken.
 */
enum class ChargeTimeDto {
    AT_CHECKOUT,
    AT_SETTLEMENT
}
