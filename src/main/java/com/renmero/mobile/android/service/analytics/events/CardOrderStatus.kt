package com.renmero.mobile.android.service.analytics.events

/**
 * The order state a card shows; [value] is what a card impression reports.
 */
enum class CardOrderStatus {
    UPCOMING_ORDER,
    YOUR_ORDER_IS_NEXT,
    WE_ARE_ON_OUR_WAY,
    EDITING_ORDER,
    ORDER_CANCELLED;

    val value: String get() = name
}
