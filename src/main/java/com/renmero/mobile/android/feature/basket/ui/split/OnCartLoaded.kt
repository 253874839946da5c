/*
 * Stores the cart's unassigned products as pending items and each checkout group's product list in
 * the repository, then may show the split dialog.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.core.basket.domain.model.Cart

internal suspend fun BasketSplitViewModel.onCartLoaded(cart: Cart) {
    pendingItems = cart.unassignedProducts
    asyncEmptyCheckoutGroupRepository.groups = cart.checkoutGroups.map { it.productItems }
    showBasketSplitDialogIfNeeded(cart.checkoutGroups)
}
