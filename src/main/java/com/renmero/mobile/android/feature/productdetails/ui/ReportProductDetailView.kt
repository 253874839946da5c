package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.service.analytics.events.ProductDetailViewEvent
import kotlinx.coroutines.withContext

internal suspend fun ProductDetailsViewModel.reportProductDetailView(productItem: ProductItem) {
    // Both lookups run one after the other in the caller's context, before the switch to the io
    // dispatcher.
    val anyOrderForProduct = getOrdersCountForLast90DaysUseCase.execute()
    val hasSubscription = getActiveSubscriptionUseCase.getActiveSubscription()

    withContext(coroutinesDispatchers.io) {
        // Basket emptiness and add-to-basket eligibility are read here, on the io dispatcher, as
        // the event is built.
        analyticsManager.sendEvent(
            ProductDetailViewEvent(
                productId = productItem.retailerProductId,
                productName = productItem.description,
                productPrice = productItem.price.money,
                productSize = productItem.productSize,
                productBrand = productItem.brand,
                customerGroup = consentedPreferencesStore.consentId,
                emptyBasket = basketManager.getBasketItems().isEmpty(),
                anyOrderForProduct = anyOrderForProduct,
                hasSubscription = hasSubscription,
                isFavourite = productItem.isFavorite,
                isBop = isBopEnabled,
                isPromo = productItem.promotions.isNotEmpty(),
                promotionIds = when (productItem.promotions.isNotEmpty()) {
                    // Ids are comma-joined, e.g. ids 11 and 12 give "11,12". With no promotions,
                    // null is sent instead of an empty string.
                    true -> productItem.promotions.joinToString(",") { it.retailerPromotionId.value }
                    false -> null
                },
                hfssStatus = productItem.hfssDisplayRestrictionGroup,
                promotionListSource = promotedCampaign,
                canAddToBasket = canAddProductToBasketUseCase.canAddToBasket(productItem),
                numberOfImages = productItem.imageIds.size.toString(),
                listPosition = listPosition,
                listSource = analyticsData.productList?.listName,
                rating = productItem.productRatingSummary?.overallRating,
                categoryPath = productItem.categoryPath,
            ),
        )
    }
}
