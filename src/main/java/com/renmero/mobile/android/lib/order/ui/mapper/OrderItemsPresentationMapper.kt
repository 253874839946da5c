package com.renmero.mobile.android.lib.order.ui.mapper

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel

interface OrderItemsPresentationMapper {

    /**
     * Both may return null: mapItems for no items, mapItemsWithEditing when editing is not
     * enabled. mapItemsWithEditing requires an ArrayList.
     */
    fun mapItems(
        groupName: String?,
        orderItems: List<ProductItem>
    ): OrderItemsUiModel?

    fun mapItemsWithEditing(
        groupName: String?,
        orderItems: ArrayList<ProductItem>,
        enabledEditing: Boolean
    ): OrderItemsUiModel?
}
