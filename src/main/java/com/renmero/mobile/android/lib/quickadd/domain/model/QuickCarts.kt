/*
 * Pairs an order and an order count with a single quick cart.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

data class QuickCarts(
    val order: Order,
    val ordersNumber: Int,
    val quickCart: QuickCart,
)
