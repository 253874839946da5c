package com.renmero.mobile.android.core.common.domain.model.order

/**
 * An order's status as the orders list reads it; any status it does not list is UNKNOWN.
 */
enum class OrderStatus {
    PICKED,
    DELIVERED,
    SCRATCHED,
    CANCELLED,
    FUTURE,
    UNKNOWN
}
