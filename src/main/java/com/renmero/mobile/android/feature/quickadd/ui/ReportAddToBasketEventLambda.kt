/*
 * Reports an add-to-basket analytics event for a product added through quick add, reading the
 * product, quick cart, analytics data and reporter from the view model. The GA4_ADD_TO_BASKET flag
 * picks one of two paths. With the flag off, it builds a single AddToBasketEventOld from
 * positional values. With the flag on, it builds an AnalyticsProductItem that also carries
 * highlight data such as promotions, campaign and rating, then reports every event that
 * AddToBasketEventFactory returns. Both paths fetch the orders count and active subscription just
 * before reporting.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.service.analytics.events.addtobasket.AddToBasketEventFactory
import com.renmero.mobile.android.service.analytics.events.addtobasket.AddToBasketEventOld
import com.renmero.mobile.android.service.analytics.model.AnalyticsProductItem

internal class ReportAddToBasketEventLambda(private val viewModel: QuickAddBottomSheetViewModel) {

    suspend operator fun invoke() {
        val quickAddAnalyticsReporter = viewModel.quickAddAnalyticsReporter
        val analyticsData = viewModel.analyticsData
        val product = viewModel.productItem
        val getOrdersCountUseCase = viewModel.getOrdersCountUseCase

        // The flag is negated here, so this first branch is the path used while GA4 add-to-basket
        // is disabled.
        if (!viewModel.isFeatureEnabledUseCase(FeatureFlag.GA4_ADD_TO_BASKET)) {
            val pageId = analyticsData.id
            val quickCart = viewModel.quickCart
            val listName = analyticsData.analyticsProductListData.productList?.getListName()
            val position = analyticsData.analyticsProductListData.position
            val ordersCount = getOrdersCountUseCase.execute()
            val onSubscription = viewModel.getActiveSubscriptionUseCase.getActiveSubscription()
            // The constructor arguments are positional, so their order must match
            // AddToBasketEventOld exactly; the second argument is always passed as null.
            quickAddAnalyticsReporter.analyticsManager.report(
                AddToBasketEventOld(
                    pageId,
                    null,
                    product.retailerProductId,
                    product.description,
                    quickCart.productQuantity,
                    quickCart.productPrice,
                    product.productSize,
                    product.brand,
                    listName,
                    quickAddAnalyticsReporter.consentedPreferencesStore.getCustomerId(),
                    position,
                    ordersCount,
                    onSubscription,
                    AddRemoveProductActionType.QUICK_ADD
                )
            )
        } else {
            // The basket may be null, and that null flows into both the currency fallback and the
            // revision below.
            val basket = viewModel.basketManager.getBasket()
            val pageId = analyticsData.id
            // The currency comes from the basket's final price when present, otherwise from the
            // quick cart price, and is null if both are missing; for example, with no basket it is
            // the currency of the quick cart price.
            val currency = basket?.totals?.finalPrice?.currencyUnit ?: viewModel.quickCart.productPrice?.currencyUnit
            // isPromotionItem is null when promotions are null and false when the list is empty;
            // the promotion and campaign fields follow the same null-propagating pattern.
            val productItem = AnalyticsProductItem(
                retailerProductId = product.retailerProductId,
                productQuantity = viewModel.quickCart.productQuantity.toLong(),
                description = product.description,
                productPrice = viewModel.quickCart.productPrice,
                productSize = product.productSize,
                brand = product.brand,
                position = analyticsData.analyticsProductListData.position,
                isPromotionItem = analyticsData.analyticsProductHighlightData.promotions?.isNotEmpty(),
                isFavourite = analyticsData.analyticsProductHighlightData.isFavorite,
                isFeatured = analyticsData.analyticsProductHighlightData.isFeatured,
                campaignId = analyticsData.analyticsProductHighlightData.promotedCampaign?.campaignId,
                campaignName = analyticsData.analyticsProductHighlightData.promotedCampaign?.campaignName,
                averageRating = analyticsData.analyticsProductHighlightData.ratingSummary?.overallRating,
                promotionIds = analyticsData.analyticsProductHighlightData.promotions?.map { it.retailerPromotionId.value },
                categoryPath = analyticsData.analyticsProductHighlightData.categoryPath
            )
            val ordersCount = getOrdersCountUseCase.execute()
            val onSubscription = viewModel.getActiveSubscriptionUseCase.getActiveSubscription()
            // The basket's orderId is passed as revision and is null when there is no basket.
            val events = AddToBasketEventFactory.createAddToBasketEvents(
                revision = basket?.orderId,
                actionType = AddRemoveProductActionType.QUICK_ADD,
                currency = currency,
                products = listOf(productItem),
                pageId = pageId,
                customerId = quickAddAnalyticsReporter.consentedPreferencesStore.getCustomerId(),
                ordersCount = ordersCount,
                onSubscription = onSubscription,
            )
            // Each event the factory returns is reported, in list order.
            events.forEach {
                quickAddAnalyticsReporter.analyticsManager.report(it)
            }
        }
    }
}
