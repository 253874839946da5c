package com.renmero.mobile.android.lib.order.ui.mapper

import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel

interface OrderItemsPresentationMapper {

    /**
     * mapItems may return null. mapItemsWithEditing always returns a model and requires an
     * ArrayList.
     */
    fun mapItems(
        orderNumber: String?,
        items: List<OrderItemDetails>
    ): OrderItemsUiModel?

    fun mapItemsWithEditing(
        orderNumber: String?,
        items: ArrayList<OrderItemDetails>,
        isPlacedOrderScreen: Boolean
    ): OrderItemsUiModel
}
