package com.renmero.mobile.android.feature.orderdetails.ui.model

/**
 * The groups an order's items are listed in on the order details screen.
 */
enum class OrderItemType {
    MISSING,
    SUBSTITUTE,
    DELIVERED
}
