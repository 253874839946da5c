/*
 * Kinds of basket: regular, one editing a placed order, or a split basket.
 */
package com.renmero.mobile.android.lib.basket.domain.model

enum class BasketType {
    REGULAR,
    EDIT_ORDER,
    BASKET_SPLIT
}
