package com.renmero.mobile.android.lib.quickadd.domain.analytics

/**
 * Four statuses of choosing an order, in the quick-add analytics package.
 */
enum class ChooseOrderStatus {
    CHANGE_ORDER,
    NO_UPCOMING_ORDERS_FOUND,
    ORDER_BEING_EDITED,
    RETURN
}
