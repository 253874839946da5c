/*
 * Sends one analytics event each time a basket item is removed, and the GA4_ADD_TO_BASKET feature
 * flag picks its format. With the flag on, it builds a RemoveFromBasketEvent holding a single
 * AnalyticsProductItem. With the flag off, it builds a RemoveFromBasketEventOld from a smaller set
 * of fields. Both paths go through the same AnalyticsManager.sendEvent, and exactly one event is
 * sent per call.
 */
package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.ItemPromotion
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.feature.basket.analytics.event.RemoveFromBasketEvent
import com.renmero.mobile.android.feature.basket.analytics.event.RemoveFromBasketEventOld
import com.renmero.mobile.android.lib.basket.domain.usecase.SendRemovalItemEventUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem
import org.joda.money.Money

/**
 * Holds no state besides its two collaborators, so one instance can serve repeated removals.
 */
class SendRemovalItemEventUseCaseImpl(
    private val analyticsManager: AnalyticsManager,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : SendRemovalItemEventUseCase {
    /**
     * The concrete flag use case passed to the constructor is kept only behind the
     * IsFeatureEnabledUseCase interface, and isEnabled is the one call made on it.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Most arguments pass into the event unchanged, but some fields take other names. productId
     * becomes basketOrderId in the GA4 event and backendGeneratedId in the old one.
     * productPosition becomes index or productIndex, and productSize becomes variant. Only the GA4
     * path reads promotions, turning each ItemPromotion into its retailerPromotionId value.
     */
    override fun sendRemovalItemEvent(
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
    ) {
        // The flag is checked on every call, not once at construction, so each removal follows
        // whatever isEnabled answers at that moment.
        if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.GA4_ADD_TO_BASKET)) {
            // The currency comes from the price itself, so a null price sends a null currency. A
            // price of GBP 2.50 would send GBP as the event currency alongside that price.
            val currency = price?.currencyUnit
            // The GA4 event wraps the single product in a one-item list, with productPosition as
            // its index. A null promotions list stays null rather than becoming an empty list.
            analyticsManager.sendEvent(
                RemoveFromBasketEvent(
                    basketOrderId = productId,
                    removeFromCartType = productActionType,
                    currency = currency,
                    items =
                        listOf(
                            AnalyticsProductItem(
                                retailerProductId = retailerProductId,
                                price = price,
                                quantity = quantity,
                                name = productName,
                                index = productPosition,
                                variant = productSize,
                                brand = productBrand,
                                rating = productRating,
                                isOnPromotion = productPromotionsExist,
                                isFavorite = isFavourite,
                                isFeatured = isSponsoredProduct,
                                featuredCampaignId = promotedCampaignId,
                                featuredCampaignName = promotedCampaignName,
                                promotionIds = promotions?.map { it.retailerPromotionId.value },
                                hfssDisplayRestrictionGroup = hfssRestrictionGroup,
                                categoryPath = categoryPath,
                            ),
                        ),
                ),
            )
        } else {
            // The old event is the only one that uses pageId. It drops rating, promotion,
            // favourite, featured, campaign, restriction and category data.
            analyticsManager.sendEvent(
                RemoveFromBasketEventOld(
                    pageId = pageId,
                    backendGeneratedId = productId,
                    retailerProductId = retailerProductId,
                    name = productName,
                    quantity = quantity,
                    price = price,
                    variant = productSize,
                    brand = productBrand,
                    productIndex = productPosition,
                    removeFromCartType = productActionType,
                ),
            )
        }
    }
}
