package com.renmero.mobile.android.core.ui

/**
 * What the quick add quantity counter shows: the counter itself (also when the maximum quantity is
 * reached with items in the cart) or why it can't add. [message] names the state in error reports.
 */
enum class CounterState {
    COUNTER,
    COUNTER_WITH_MAX_QUANTITY,
    OUT_OF_STOCK,
    TIME_RESTRICTED,
    MAX_QUANTITY_REACHED;

    val message: String
        get() = name
}
