/*
 * Immutable snapshot of one product's listing state for analytics. It carries identifiers,
 * campaign and promotion data, availability, flags for favourite, list and regular membership, a
 * sequence number and a category path. As a data class, two instances with the same values are
 * equal, so they can be compared or deduplicated directly.
 */
package com.renmero.mobile.android.core.common.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.CheckoutWalkInfo
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableReason
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import org.joda.money.Money

/**
 * price is a Joda-Money value, so the amount and its currency travel together.
 */
@StabilityInferred(parameters = 0)
data class ProductInfo(
    val retailerProductId: RetailerProductReference,
    val productId: String,
    val campaignId: String?,
    val campaignName: String?,
    val isFavourite: Boolean,
    val isInList: Boolean,
    val isRegular: Boolean,
    val unavailableReason: UnavailableReason?,
    val clusterName: String?,
    val title: String,
    val sequence: Int,
    val promotions: List<ItemPromotionEvent>,
    val leadPromotion: ItemPromotionEvent?,
    val checkoutWalkInfo: CheckoutWalkInfo?,
    val price: Money,
    val brand: String,
    val externalAdvertId: String?,
    val starRating: String?,
    val groupName: String?,
    val productListName: String?,
    val hfssDisplayRestrictionGroup: String?,
    val isOnPromotion: Boolean,
    val promotionIds: String?,
    val isFeatured: Boolean,
    val canAddToCart: Boolean,
    val categoryPath: List<String>,
)
