/*
 * Groups order items under a name, which defaults to empty; only this module can construct it.
 */
package com.renmero.mobile.android.core.ui.orderitems

data class OrderItemsPerGroupUIModel internal constructor(
    val groupName: String = "",
    val items: List<OrderItemUiModel>
)
