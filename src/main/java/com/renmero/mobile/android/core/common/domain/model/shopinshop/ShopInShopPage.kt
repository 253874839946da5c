/*
 * Holds one shop-in-shop page: its products with a total count, its component sections, and an
 * isCompnentized flag.
 */
package com.renmero.mobile.android.core.common.domain.model.shopinshop

import com.renmero.mobile.android.core.common.domain.model.ProductItem

import androidx.compose.runtime.internal.StabilityInferred

/**
 * totalProductCount is stored apart from products, so it can differ from products.size.
 */
@StabilityInferred(parameters = 0)
data class ShopInShopPage(
    val id: String,
    val label: String,
    val name: String,
    val products: List<ProductItem>,
    val totalProductCount: Int,
    val componentsSections: List<ComponentsSection>,
    val removedFromQuery: Int,
    val isCompnentized: Boolean
)
