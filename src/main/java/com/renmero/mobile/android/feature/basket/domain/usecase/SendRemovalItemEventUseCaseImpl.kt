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
 * Reports one removed basket line to analytics, choosing the event format from the
 * GA4_ADD_TO_BASKET flag.
 */
class SendRemovalItemEventUseCaseImpl(
    private val analyticsManager: AnalyticsManager,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : SendRemovalItemEventUseCase {
    /**
     * Stored as the interface, since only isEnabled is called on it.
     */
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    override fun sendRemovalItemEvent(
        pageId: PageId,
        orderId: String?,
        retailerProductId: RetailerProductReference,
        productName: String?,
        quantity: Long,
        price: Money?,
        productVariant: String?,
        productBrand: String?,
        baseTrackingBasketSize: Int,
        averageRating: Float?,
        isOnPromotion: Boolean?,
        adBoosted: Boolean?,
        marketplace: Boolean?,
        productType: String?,
        deliveryTypeEvent: String?,
        removeFromCartType: AddRemoveProductActionType,
        campaignIdEvent: String?,
        renmeroPromoIds: List<ItemPromotion>?,
        productRootCategories: List<String>?,
    ) {
        // The flag is read on every call and not cached here.
        if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.GA4_ADD_TO_BASKET)) {
            // Currency is taken from the price, so it is null whenever price is null.
            val currency = price?.currencyUnit
            // The GA4 event wraps the single product in a one-item list, with
            // baseTrackingBasketSize as its index. A null renmeroPromoIds stays null rather than
            // becoming an empty list.
            analyticsManager.sendEvent(
                RemoveFromBasketEvent(
                    orderId = orderId,
                    removeFromCartType = removeFromCartType,
                    currency = currency,
                    productItems =
                        listOf(
                            AnalyticsProductItem(
                                reference = retailerProductId,
                                price = price,
                                quantity = quantity,
                                productName = productName,
                                index = baseTrackingBasketSize,
                                productVariant = productVariant,
                                productBrand = productBrand,
                                averageRating = averageRating,
                                productIsOnPromotion = isOnPromotion,
                                adBoosted = adBoosted,
                                marketplace = marketplace,
                                productType = productType,
                                deliveryType = deliveryTypeEvent,
                                promoIds = renmeroPromoIds?.map { it.retailerPromotionId.value },
                                promotionCampaignIds = campaignIdEvent,
                                categories = productRootCategories,
                            ),
                        ),
                ),
            )
        } else {
            // The old event is the only one that uses pageId. It drops rating, promotion, ad,
            // marketplace, type, delivery, campaign, promo and category data.
            analyticsManager.sendEvent(
                RemoveFromBasketEventOld(
                    pageId = pageId,
                    orderId = orderId,
                    productReference = retailerProductId,
                    productName = productName,
                    quantity = quantity,
                    price = price,
                    productVariant = productVariant,
                    productBrand = productBrand,
                    baseTrackingBasketSize = baseTrackingBasketSize,
                    toggledViewType = removeFromCartType,
                ),
            )
        }
    }
}
