/*
 * Removes the given smart shop items from the basket. It marks the UI as loading and pairs cart
 * products in the current checkout groups with items of the same retailer product id. It sends one
 * removal analytics event per pair and tracks the modal action, then removes every given item by
 * id and quantity. On an error it only logs, plus a no-network event when offline. On any other
 * result it clears the stored smart shop items and hides the card.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.domain.model.OfflineException
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.feature.basket.ui.split.model.SmartShopItemWithProduct
import com.renmero.mobile.android.lib.basket.domain.model.ProductToRemove
import com.renmero.mobile.android.lib.basket.domain.usecase.MultipleProductsRemovalResult
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixItem
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Loading is raised before matching, and is never lowered on any path in this function; on success
 * only the remove smart shop items card is hidden.
 */
internal suspend fun BasketSplitViewModel.removeSmartShopItems(smartShopItems: List<NorvoLixItem>) {
    uiStateFlow.update {
        it.copy(
            isLoading = true,
        )
    }

    val checkoutGroupsList = uiStateFlow.value.checkoutGroups
    // Pairing needs both lists to be non-empty; otherwise no analytics events are sent, but
    // removal still runs.
    val smartShopItemsWithProducts = if (checkoutGroupsList.isNotEmpty() && smartShopItems.isNotEmpty()) {
        // The index counts every product across all groups in order, matched or not. For example,
        // with groups [A, B] and [C], an item matching C gets position 2. If two items share an
        // id, find keeps the first.
        checkoutGroupsList
            .flatMap { it.items }
            .mapIndexedNotNull { index, cartProduct ->
                smartShopItems.find { it.id == cartProduct.retailerProductId }?.let { shopItem ->
                    SmartShopItemWithProduct(shopItem, index, cartProduct)
                }
            }
    } else {
        emptyList()
    }

    smartShopItemsWithProducts.forEach { value ->
        val (shopItem, productIndex, product) = value
        // The reported quantity is the smaller of the basket and smart shop quantities. For
        // example, a basket quantity of 3 and a shop quantity of 5 reports 3.
        sendRemovalItemEventUseCase.sendRemovalItemEvent(
            pageId = PageId.SMART_BASKET,
            productId = product.productId,
            retailerProductId = product.retailerProductId,
            productName = product.description,
            quantity = minOf(product.basketInfo.itemQuantity, shopItem.quantity).toLong(),
            price = product.price.unitCost,
            productSize = product.productSize,
            productBrand = product.brand,
            productPosition = productIndex,
            productRating = product.productRatingSummary?.overallRating,
            productPromotionsExist = product.promotions.isNotEmpty(),
            isFavourite = product.isFavorite,
            isSponsoredProduct = product.isFeatured,
            promotedCampaignId = product.featuredProductCampaign?.promotedCampaign?.id,
            promotedCampaignName = product.featuredProductCampaign?.promotedCampaign?.name,
            productActionType = AddRemoveProductActionType.REMOVE_SMART_SHOP_ITEMS,
            hfssRestrictionGroup = product.hfssDisplayRestrictionGroup,
            promotions = product.promotions,
            categoryPath = product.categoryPath,
        )
    }
    // With no page view id, the modal tracking is skipped entirely.
    val pageViewId = getPageViewId()
    if (pageViewId != null) {
        basketViewModelAnalyticsDelegate.trackRemoveFromBasketModal(pageViewId, "Products removed")
    }

    // The list is built from all requested items, including ones that matched no cart product.
    val productsToRemove = smartShopItems.map { ProductToRemove(it.id, it.quantity) }

    // The page view id falls back to the reporter helper's id when the view model has none.
    when (
        val result = removeMultipleProductsFromBasket.removeMultipleProductsFromBasket(
            ArrayList(productsToRemove),
            getPageViewId() ?: pageViewEventReporterHelper.getPageViewId(),
            true,
            AddedByFunction.INSTANT_SHOP_REMOVE,
        )
    ) {
        is MultipleProductsRemovalResult.Error -> {
            Timber.e(result.throwable, "Failed to remove instant shop items")
            // Only offline failures produce the No Network modal event, and only when a page view
            // id exists.
            if (result.throwable is OfflineException) {
                getPageViewId()?.let {
                    basketViewModelAnalyticsDelegate.trackRemoveFromBasketModal(it, "No Network")
                }
            }
        }
        else -> {
            // Any non-error result counts as success here.
            this.smartShopItems = null

            uiStateFlow.update {
                it.copy(
                    showRemoveSmartShopItems = false,
                )
            }
        }
    }
}
