/*
 * Holds a flat view of the shop-in-shop screen in which every field has a default, so the defaults
 * describe a screen that is loading with no page, no error, no product ids, no UI configs, and
 * with quick add and the compose flag off. Unlike ShopInShopState, this form allows a page, an
 * error and the loading flag to be set together.
 */
package com.renmero.mobile.android.feature.shopinshop.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId

@StabilityInferred(parameters = 0)
data class ShopInShopScreenData(
    val shopInShopPage: ShopInShopPage? = null,
    val isEligibleForQuickAdd: Boolean = false,
    val alternativesViewState: AlternativesViewState = AlternativesViewState(),
    val productIds: List<ProductId> = emptyList(),
    val productUIConfigs: ProductUIConfigs? = null,
    val isComposeFopEnabled: Boolean = false,
    val error: Throwable? = null,
    val isLoading: Boolean = true,
)
