package com.renmero.mobile.android.lib.order.domain.model

/**
 * Whether an order can be edited, as the orders list reports it.
 */
enum class OrderUnderEditMessage {
    EDITABLE,
    UNDER_EDIT,
    NOT_EDITABLE,
    OTHER_UNDER_EDIT,
    EDIT_EXPIRED,
    UNKNOWN
}
