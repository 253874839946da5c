package com.renmero.mobile.android.core.ui

/**
 * Role of the right-hand button of the counter: increase the quantity, report the maximum as
 * reached, or start the remove-only flow of an alternatives product.
 */
enum class RightButtonState {
    INCREASE,
    MAX_QUANTITY_REACHED,
    ALTERNATIVES_REMOVE_ONLY,
}
