/*
 * Bundles a titled list of item groups with display flags, and flattens every group's items, in
 * group order, into items once at construction.
 */
package com.renmero.mobile.android.core.ui.orderitems

data class OrderItemsUiModel(
    val title: String,
    val itemsPerGroup: List<OrderItemsPerGroupUIModel>,
    val showCarousel: Boolean = true,
    val accordionEnabled: Boolean = true,
    val showShadow: Boolean = true,
    val groupSplitEnabled: Boolean = false,
) {

    val items: List<OrderItemUiModel> = itemsPerGroup.flatMap { it.items }
}
