/*
 * Turns a list of ProductItem into an OrderItemsUiModel for display. Both public entry points
 * share mapToPerGroupModel. It converts each item into an OrderItemUiModel with its description,
 * basket quantity and an image URL built from its first image id, then wraps all of them in one
 * group. The title falls back to a string resource when no group name is given, and the accordion
 * flag is set when any group has a non-empty name. The two entry points differ only in their
 * guard: one returns null for an empty list, the other when editing is disabled.
 */
package com.renmero.mobile.android.feature.order.ui.mapper

import android.content.res.Resources
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.orderitems.OrderItemUiModel
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsPerGroupUIModel
import com.renmero.mobile.android.core.ui.orderitems.OrderItemsUiModel
import com.renmero.mobile.android.feature.order.R
import com.renmero.mobile.android.lib.order.ui.mapper.OrderItemsPresentationMapper
import com.renmero.mobile.android.network.ImageUrlProvider

class OrderItemsPresentationMapperImpl(
    private val imageUrlProvider: ImageUrlProvider,
    private val resources: Resources,
) : OrderItemsPresentationMapper {
    override fun mapItems(
        groupName: String?,
        orderItems: List<ProductItem>,
    ): OrderItemsUiModel? {
        // An empty list yields null rather than a model with no items.
        if (orderItems.isEmpty()) {
            return null
        }

        val orderItemsPerGroupUIModels = mapToPerGroupModel(orderItems)
        return OrderItemsUiModel(
            title = groupName ?: resources.getString(R.string.order_details_products),
            itemsPerGroup = orderItemsPerGroupUIModels,
            accordionEnabled = orderItemsPerGroupUIModels.hasNamedGroup(),
        )
    }

    override fun mapItemsWithEditing(
        groupName: String?,
        orderItems: ArrayList<ProductItem>,
        enabledEditing: Boolean,
    ): OrderItemsUiModel? {
        // Only the editing flag guards here, so an empty list still produces a model whose single
        // group holds no items.
        if (!enabledEditing) {
            return null
        }

        val orderItemsPerGroupUIModels = mapToPerGroupModel(orderItems)
        return OrderItemsUiModel(
            title = groupName ?: resources.getString(R.string.order_details_products),
            itemsPerGroup = orderItemsPerGroupUIModels,
            accordionEnabled = orderItemsPerGroupUIModels.hasNamedGroup(),
        )
    }

    /**
     * True when at least one group carries a non-empty name, which is what turns accordionEnabled
     * on.
     */
    private fun List<OrderItemsPerGroupUIModel>.hasNamedGroup(): Boolean = any { it.groupName.isNotEmpty() }

    private fun mapToPerGroupModel(orderItems: List<ProductItem>): List<OrderItemsPerGroupUIModel> {
        val mappedOrdersItems =
            orderItems.map { orderItem ->
                val imageId = orderItem.imageIds.firstOrNull()
                val quantity = orderItem.basketInfo.itemQuantity
                // The card height dimension, in pixels, is passed as the requested image size; an
                // item with no image id gets no URL at all.
                val url =
                    imageId?.let {
                        imageUrlProvider.urlForPath(
                            size = resources.getDimensionPixelSize(R.dimen.default_card_height),
                            path = imageId.imageValue,
                        )
                    }

                // A missing URL is stored as an empty string.
                OrderItemUiModel(
                    itemTitle = orderItem.description,
                    itemQuantity = quantity,
                    itemImageUrl = url ?: "",
                )
            }

        // All items are placed in a single group.
        return listOf(
            OrderItemsPerGroupUIModel(
                items = mappedOrdersItems,
            ),
        )
    }
}
