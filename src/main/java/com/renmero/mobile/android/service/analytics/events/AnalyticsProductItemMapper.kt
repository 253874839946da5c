/*
 * Converts catalogue products and order lines into AnalyticsProductItem records for analytics
 * events. Lists are mapped element by element, and each item gets its zero-based position and the
 * shared list name. Single products can be mapped with an explicit quantity. The
 * basket-eligibility use case is called once for each product mapped. Order items go through a
 * companion function that needs no instance and leaves catalogue-only fields null.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.core.common.datamodel.lightweight.OrderItem
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.usecase.CanAddProductToBasketUseCase
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem

class AnalyticsProductItemMapper(private val canAddToCart: CanAddProductToBasketUseCase) {
    /**
     * Positions start at zero, so the third product gets index 2. The result list is presized to
     * the input size, and an empty input gives an empty list.
     */
    fun toAnalyticsProductItems(
        listName: String?,
        productItemList: List<ProductItem>
    ): ArrayList<AnalyticsProductItem> = productItemList
        .mapIndexedTo(ArrayList(productItemList.size)) { idx, item ->
            toAnalyticsProductItem(item, listName = listName, position = idx)
        }

    @JvmOverloads
    fun toAnalyticsProductItem(
        productItem: ProductItem,
        quantity: Long = productItem.basketInfo.itemQuantity.toLong(),
        listName: String? = null,
        position: Int? = null
    ) = productItem.run {
        AnalyticsProductItem(
            retailerProductId = retailerProductId,
            quantity = quantity,
            name = description,
            price = price.unitCost,
            variant = productSize,
            brand = brand,
            index = position,
            productListName = listName,
            isOnPromotion = promotions.isNotEmpty(),
            isFavorite = isFavorite,
            isFeatured = isFeatured,
            featuredCampaignId = featuredProductCampaign?.promotedCampaign?.id,
            featuredCampaignName = featuredProductCampaign?.promotedCampaign?.name,
            rating = productRatingSummary?.overallRating,
            canAddToCart = canAddToCart.canAddToBasket(productItem),
            promotionIds = promotions.map { it.retailerPromotionId.value },
            hfssDisplayRestrictionGroup = hfssDisplayRestrictionGroup,
            categoryPath = categoryPath
        )
    }

    companion object {
        fun fromOrderItem(orderItem: OrderItem, position: Int) = orderItem.run {
            AnalyticsProductItem(
                retailerProductId = retailerProductId,
                quantity = quantity,
                name = name,
                price = price,
                variant = variant,
                brand = brand,
                index = position,
                isOnPromotion = null, isFavorite = null, isFeatured = null, featuredCampaignId = null, featuredCampaignName = null,
                rating = null, promotionIds = null, hfssDisplayRestrictionGroup = null, categoryPath = null
            )
        }
    }
}
