package com.renmero.mobile.android.service.analytics.events

/**
 * The kind of checkout an order event reports; value is the transaction type sent with it.
 */
enum class CheckoutType(val value: String) {
    NEW_ORDER("new-order"),
    EDIT_ORDER("edited-order"),
    QUICK_ADD("quick-add"),
    CANCEL_ORDER("cancelled-order");

    val checkoutOption: String get() = value
}
