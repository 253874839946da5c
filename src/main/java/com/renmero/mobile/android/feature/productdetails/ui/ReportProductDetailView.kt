/*
 * Builds one product detail view analytics event from the product item plus order, subscription,
 * basket, consent and list data, and sends it.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.service.analytics.events.ProductDetailViewEvent
import kotlinx.coroutines.withContext

internal suspend fun ProductDetailsViewModel.reportProductDetailView(productItem: ProductItem) {
    // These two use-case calls run one after the other on the caller's dispatcher before the
    // switch below; the basket read and the canAddToBasket check happen inside withContext on the
    // IO dispatcher.
    val anyOrderForProduct = getOrdersCountForLast90DaysUseCase.execute()
    val hasSubscription = getActiveSubscriptionUseCase.getActiveSubscription()

    withContext(dispatchers.ioDispatcher) {
        // imageCount is sent as text, so a product with three image ids reports "3".
        analyticsManager.sendEvent(
            ProductDetailViewEvent(
                retailerProductId = productItem.retailerProductId,
                name = productItem.description,
                price = productItem.price.unitCost,
                variant = productItem.productSize,
                brand = productItem.brand,
                customerId = consentedPreferencesStore.consentId,
                emptyBasket = basketManager.getProducts().isEmpty(),
                ordersCountForLast90Days = anyOrderForProduct,
                hasActiveSubscription = hasSubscription,
                isFavorite = productItem.isFavorite,
                isFeatured = isFeatured,
                isOnPromotion = productItem.promotions.isNotEmpty(),
                promotionIds = when (productItem.promotions.isNotEmpty()) {
                    // Ids are joined with a bare comma, so two promotions with ids A and B give
                    // "A,B"; with no promotions the field is null, not an empty string.
                    true -> productItem.promotions.joinToString(",") { it.retailerPromotionId.value }
                    false -> null
                },
                hfssDisplayRestrictionGroup = productItem.hfssDisplayRestrictionGroup,
                campaign = promotedCampaign,
                canAddToCart = canAddProductToBasketUseCase.canAddToBasket(productItem),
                imageCount = productItem.imageIds.size.toString(),
                index = index,
                itemListName = analyticsData.analyticsProductList?.listName,
                rating = productItem.productRatingSummary?.overallRating,
                categoryPath = productItem.categoryPath,
            ),
        )
    }
}
