/*
 * Declares the analytics call for removing a product line from the basket. It takes the page, the
 * product's identity, quantity and price, and the details of how the product was shown.
 */
package com.renmero.mobile.android.lib.basket.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ItemPromotion
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import org.joda.money.Money

/**
 * Most product fields are nullable, so callers pass null for values they lack. Only the page,
 * retailer reference, quantity, position and action type are required. Quantity is a Long here,
 * while other basket quantities in this module are Int or Double.
 */
interface SendRemovalItemEventUseCase {

    /**
     * Not suspending, so callers need no coroutine. Reports one removed basket line.
     */
    fun sendRemovalItemEvent(
        pageId: PageId,
        productId: String?,
        retailerProductId: RetailerProductReference,
        productName: String?,
        quantity: Long,
        price: Money?,
        productSize: String?,
        productBrand: String?,
        productPosition: Int,
        productRating: Float?,
        productPromotionsExist: Boolean?,
        isFavourite: Boolean?,
        isSponsoredProduct: Boolean?,
        promotedCampaignId: String?,
        promotedCampaignName: String?,
        productActionType: AddRemoveProductActionType,
        hfssRestrictionGroup: String?,
        promotions: List<ItemPromotion>?,
        categoryPath: List<String>?,
    )
}
