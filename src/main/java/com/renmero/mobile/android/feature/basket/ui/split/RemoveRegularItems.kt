/*
 * Removes a batch of regular items from the basket and reports the outcome to analytics and to the
 * user. Each item first gets its own removal analytics event. Then one bulk removal call runs off
 * the main dispatcher, and its result picks either an error path or a success path. A loading flag
 * in UI state is set at the start of this work.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.lib.basket.domain.model.ProductToRemove
import com.renmero.mobile.android.lib.basket.domain.usecase.MultipleProductsRemovalResult
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.core.basket.domain.model.AddedByFunction

import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.withContext

import timber.log.Timber

internal suspend fun BasketSplitViewModel.removeRegularItems(
    itemsToRemove: List<Pair<ProductItem, Int?>>,
) {
    // Set before any analytics or removal work, and cleared only after a successful removal.
    uiStateFlow.getAndUpdate {
        it.copy(
            removeOutOfStockLoading = true,
        )
    }
    // Analytics events are sent for every item before the removal is tried, so they go out even if
    // the removal later fails. An empty list sends no events but still reaches the removal call.
    itemsToRemove.forEach { (product, position) ->
        val promotedCampaign = product.featuredProductCampaign
        val productRatingSummary = product.productRatingSummary
        // A null position is reported as -1, and the basket quantity is widened to Long. For
        // example, quantity 3 at position null sends 3L and -1.
        sendRemovalItemEventUseCase.sendRemovalItemEvent(
            pageId = PageId.SMART_BASKET,
            productId = product.productId,
            retailerProductId = product.retailerProductId,
            productName = product.description,
            quantity = product.basketInfo.itemQuantity.toLong(),
            price = product.price.unitCost,
            productSize = product.productSize,
            productBrand = product.brand,
            productPosition = position ?: -1,
            productRating = productRatingSummary?.overallRating,
            productPromotionsExist = product.promotions.isNotEmpty(),
            isFavourite = product.isFavorite,
            isSponsoredProduct = product.isFeatured,
            promotedCampaignId = promotedCampaign?.promotedCampaign?.id,
            promotedCampaignName = promotedCampaign?.promotedCampaign?.name,
            productActionType = AddRemoveProductActionType.REMOVE_REGULAR_ITEMS,
            hfssRestrictionGroup = product.hfssDisplayRestrictionGroup,
            promotions = product.promotions,
            categoryPath = product.categoryPath,
        )
    }

    // Each item becomes a ProductToRemove keyed by its retailer product id with its full basket
    // quantity, so every unit of that product is removed in one call.
    val removalResult = withContext(dispatchers.computationDispatcher) {
        removeMultipleProductsFromBasket.removeMultipleProductsFromBasket(
            ArrayList(itemsToRemove.map { (product) ->
                ProductToRemove(productReference = product.retailerProductId, quantity = product.basketInfo.itemQuantity)
            }),
            pageViewEventReporterHelper.getPageViewId(),
            true,
            AddedByFunction.REGULARS_REMOVE_ALL,
        )
    }

    // On error, the failure is tracked as a network error toast, a general error notification is
    // shown and the throwable is logged, and then the function returns early.
    if (removalResult is MultipleProductsRemovalResult.Error) {
        regularsAnalytics.trackToastNotificationDisplayed(
            uuid = pageViewEventReporterHelper.getPageViewId(),
            status = RegularsAnalytics.ToastNotificationDisplayedStatus.NetworkError,
        )
        showGeneralErrorNotification()
        Timber.e(removalResult.throwable, "Failed to remove regulars")
        return
    }

    uiStateFlow.getAndUpdate {
        it.copy(
            removeOutOfStockLoading = false,
        )
    }
    // On success, the removal toast is tracked before the success notification with the localized
    // message is shown.
    regularsAnalytics.trackToastNotificationDisplayed(
        uuid = pageViewEventReporterHelper.getPageViewId(),
        status = RegularsAnalytics.ToastNotificationDisplayedStatus.AllRegularsRemovedFromTrolley,
    )
    notificationController.setNotificationData(
        status = NotificationData.Status.SUCCESS,
        sequence = resources.getString(R.string.regulars_basket_removed_success),
        dismissible = true,
    )
}
