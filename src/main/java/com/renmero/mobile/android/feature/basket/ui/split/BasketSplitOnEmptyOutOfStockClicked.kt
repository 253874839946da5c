/*
 * Removes every pending item from the basket in one request, each at its full basket quantity. The
 * removal loading flag is raised around the call, and a general error is shown only on an Error
 * result.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.lib.basket.domain.model.ProductToRemove
import com.renmero.mobile.android.lib.basket.domain.usecase.MultipleProductsRemovalResult
import kotlinx.coroutines.flow.update

internal suspend fun BasketSplitViewModel.onEmptyOutOfStockClickedAction() {
    uiStateFlow.update { it.copy(removeOutOfStockLoading = true) }
    // Pending items map one to one, so two items with quantities 3 and 1 give two removal entries
    // with those quantities.
    val productsToRemove = pendingItems.map { ProductToRemove(it.retailerProductId, it.basketInfo.itemQuantity) }
    val pageViewId = getPageViewId() ?: pageViewEventReporterHelper.getPageViewId()

    // Any result other than Error is ignored here.
    when (removeMultipleProductsFromBasket.removeMultipleProductsFromBasket(ArrayList(productsToRemove), pageViewId, true, null)) {
        is MultipleProductsRemovalResult.Error -> showGeneralErrorNotification()
        else -> Unit
    }
    uiStateFlow.update { it.copy(removeOutOfStockLoading = false) }
}
