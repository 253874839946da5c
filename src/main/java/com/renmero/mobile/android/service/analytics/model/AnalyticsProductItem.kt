/*
 * Describes one product line for analytics: a reference, a quantity, an optional Joda Money price
 * and nullable descriptive, promotion, campaign and category fields, plus an extension that
 * rebuilds an item with a new quantity.
 */
package com.renmero.mobile.android.service.analytics.model

import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import org.joda.money.Money

data class AnalyticsProductItem(
    val retailerProductId: RetailerProductReference,
    val quantity: Long,
    val name: String?,
    val price: Money?,
    val variant: String?,
    val brand: String?,
    val index: Int?,
    val productListName: String? = null,
    val isOnPromotion: Boolean?,
    val isFavorite: Boolean?,
    val isFeatured: Boolean?,
    val featuredCampaignId: String?,
    val featuredCampaignName: String?,
    val rating: Float?,
    val canAddToCart: Boolean? = null,
    val promotionIds: List<String>?,
    val promotionNames: List<String>? = null,
    val hfssDisplayRestrictionGroup: String?,
    val categoryPath: List<String>?,
) {
    /**
     * This empty companion exists so that extensions such as withQuantity can be called on the
     * class name.
     */
    companion object
}

/**
 * Copies every field except quantity and passes the defaulted fields explicitly, so they are kept
 * rather than reset to null; for example, withQuantity(item, 3) on an item with quantity 1 gives
 * an item that differs only in having quantity 3.
 */
fun AnalyticsProductItem.Companion.withQuantity(item: AnalyticsProductItem, quantity: Long) =
    AnalyticsProductItem(
        item.retailerProductId,
        quantity,
        item.name,
        item.price,
        item.variant,
        item.brand,
        item.index,
        item.productListName,
        item.isOnPromotion,
        item.isFavorite,
        item.isFeatured,
        item.featuredCampaignId,
        item.featuredCampaignName,
        item.rating,
        item.canAddToCart,
        item.promotionIds,
        item.promotionNames,
        item.hfssDisplayRestrictionGroup,
        item.categoryPath,
    )
