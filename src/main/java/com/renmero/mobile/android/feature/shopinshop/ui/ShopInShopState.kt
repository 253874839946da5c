/*
 * Models the shop-in-shop screen as exactly one of three cases: Loading with no data, Success with
 * a non-null page and the product data needed to draw it, or Error with an optional cause. It
 * carries the same fields as ShopInShopScreenData, but the sealed form keeps a page and an error
 * from existing at the same time.
 */
package com.renmero.mobile.android.feature.shopinshop.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId

@StabilityInferred(parameters = 1)
sealed class ShopInShopState {
    @StabilityInferred(parameters = 1)
    data object Loading : ShopInShopState()

    @StabilityInferred(parameters = 0)
    data class Success(
        val shopInShopPage: ShopInShopPage,
        val isEligibleForQuickAdd: Boolean,
        val alternativesViewState: AlternativesViewState,
        val productIds: List<ProductId>,
        val productUIConfigs: ProductUIConfigs?,
        val isComposeFopEnabled: Boolean,
    ) : ShopInShopState()

    /**
     * throwable is nullable, so an error state can exist without any cause attached.
     */
    @StabilityInferred(parameters = 0)
    data class Error(val throwable: Throwable?) : ShopInShopState()
}
