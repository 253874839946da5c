/*
 * Maps a domain ProductItem into a ProductItemEvent for analytics. It copies fields, converts
 * promotions into ItemPromotionEvent values and derives campaign, promotion and add-to-cart
 * values. The mapper is an object with no state, so no setup is needed before calling it.
 */
package com.renmero.mobile.android.service.analytics.util

import com.renmero.mobile.android.core.common.analytics.ItemPromotionEvent
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.service.analytics.events.ProductItemEvent
import dagger.Reusable

@Reusable
object ProductItemEventMapper {

    /**
     * Flattens a product into the analytics event; productListName passes through unchanged.
     */
    fun fromProductItem(product: ProductItem, productListName: String?): ProductItemEvent {
        val itemId = product.retailerProductId.value
        // The campaign id and name are set only for featured products that have a campaign,
        // otherwise both are null. They are also null when the campaign has no promoted campaign
        // info.
        val displayCampaignId: String?
        val displayCampaignName: String?
        if (product.isFeatured && product.featuredProductCampaign != null) {
            // The !! cannot fail here because the condition above has already checked for null.
            val campaignInfo = product.featuredProductCampaign!!.promotedCampaign
            displayCampaignId = campaignInfo?.id
            displayCampaignName = campaignInfo?.name
        } else {
            displayCampaignId = null
            displayCampaignName = null
        }
        // A product with no regular counts as not regular; otherwise isActive() decides.
        val regular = product.regular?.isActive() ?: false
        // Every promotion is converted field by field, and its promotion type and presentation
        // mode are stored by enum name. An empty list yields an empty list.
        val promotions = product.promotions.map {
            ItemPromotionEvent(
                promotionId = it.promotionId,
                description = it.description,
                promotionTypeName = it.promotionType.name,
                presentationModeName = it.presentationMode.name,
            )
        }
        // Applies the same conversion to the lead promotion, which stays null when the product has
        // none.
        val leadPromotion = product.leadPromotion?.let {
            ItemPromotionEvent(
                promotionId = it.promotionId,
                description = it.description,
                promotionTypeName = it.promotionType.name,
                presentationModeName = it.presentationMode.name,
            )
        }
        // Both delivery bounds are null when the product has no time restriction.
        val deliverableFrom = product.timeRestriction?.deliverableFrom
        val deliverableTo = product.timeRestriction?.deliverableTo
        val basecode = product.productId
        val brand = product.brand
        val price = product.price.unitCost
        val externalAdvertId = product.featuredProductCampaign?.externalAdvertId
        // The rating is turned into a string. It is null when the summary or its overall rating is
        // absent.
        val rating = product.productRatingSummary?.overallRating?.toString()
        val itemList = productListName
        val hfssDisplayRestrictionGroup = product.hfssDisplayRestrictionGroup
        val available = product.available
        val currentCatalog = product.inCurrentCatalog
        val timeRestricted = product.timeRestricted
        // Local names differ from their sources: itemBoughtBefore holds isInList and itemInList
        // holds isFeatured. The returned event stores each one back under its source's name.
        val itemBoughtBefore = product.isInList
        val itemInFavourites = product.isFavorite
        val itemDescription = product.description
        val hasPromotions = product.promotions.isNotEmpty()
        // Holds the retailer promotion ids of all promotions joined by commas. For example, ids A1
        // and B2 give "A1,B2". With no promotions the value is null, not an empty string. It is
        // passed on as promotionIds.
        val leadPromotionId = if (product.promotions.isNotEmpty())
            product.promotions.joinToString(",") { it.retailerPromotionId.value } else null
        val itemInList = product.isFeatured
        // True only if the product is available, in the current catalog, not time restricted and
        // not at its maximum basket quantity; any one failing makes it false.
        val isCurrent = product.available && product.inCurrentCatalog && !product.timeRestricted && !product.basketInfo.maxQuantityReached
        val categoryPath = product.categoryPath

        // Each local goes to the event field named after the property it was read from, not after
        // the local's own name.
        return ProductItemEvent(
            retailerProductId = itemId,
            productId = basecode,
            promotedCampaignId = displayCampaignId,
            promotedCampaignName = displayCampaignName,
            isFavorite = itemInFavourites,
            isInList = itemBoughtBefore,
            isRegular = regular,
            description = itemDescription,
            promotions = promotions,
            leadPromotions = leadPromotion,
            available = available,
            inCurrentCatalog = currentCatalog,
            timeRestricted = timeRestricted,
            deliverableFrom = deliverableFrom,
            deliverableTo = deliverableTo,
            price = price,
            brand = brand,
            externalAdvertId = externalAdvertId,
            starRating = rating,
            productListName = itemList,
            hfssDisplayRestrictionGroup = hfssDisplayRestrictionGroup,
            isOnPromotion = hasPromotions,
            promotionIds = leadPromotionId,
            isFeatured = itemInList,
            canAddToCart = isCurrent,
            categoryPath = categoryPath,
        )
    }
}
