package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.core.common.analytics.ItemPromotionEvent
import org.joda.money.Money
import org.joda.time.LocalTime

/**
 * Data class, so equality covers every field, price included.
 */
data class ProductItemEvent(
    val retailerProductId: String,
    val productId: String,
    val promotedCampaignId: String?,
    val promotedCampaignName: String?,
    val isFavorite: Boolean,
    val isInList: Boolean,
    val isRegular: Boolean,
    val description: String,
    val promotions: List<ItemPromotionEvent>,
    val leadPromotions: ItemPromotionEvent?,
    val available: Boolean,
    val inCurrentCatalog: Boolean,
    val timeRestricted: Boolean,
    val deliverableFrom: LocalTime?,
    val deliverableTo: LocalTime?,
    val price: Money,
    val brand: String,
    val externalAdvertId: String?,
    val starRating: String?,
    val productListName: String?,
    val hfssDisplayRestrictionGroup: String?,
    val isOnPromotion: Boolean,
    val promotionIds: String?,
    val isFeatured: Boolean,
    val canAddToCart: Boolean,
    val categoryPath: List<String>,
)
