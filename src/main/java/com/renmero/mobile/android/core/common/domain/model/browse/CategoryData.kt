/*
 * Carries everything one category listing holds: names and breadcrumbs, sort and filter options,
 * products and categories, the total count and pagination state, plus an optional event and
 * shop-in-shop page. The primary constructor takes all thirteen fields, while the secondary one
 * builds an instance from eight. As a data class, equality compares all thirteen properties, so an
 * instance built either way matches one given the same values and those nulls.
 */
package com.renmero.mobile.android.core.common.domain.model.browse

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ShopInShopPage

/**
 * sortOptions is a non-null list that may hold null entries, whereas breadcrumbs may be null as a
 * whole. totalProductCount is kept apart from products.size, so for example 20 listed products can
 * sit beside a total of 135.
 */
data class CategoryData(
    val shopInShopLabel: String?,
    val categoryName: String?,
    val retailerCategoryId: String?,
    val breadcrumbs: List<Breadcrumb>?,
    val sortOptions: List<SortOption?>,
    val filters: List<FilterGroup>,
    val promotionsOnly: Boolean,
    val products: List<ProductItem>,
    val categories: List<Category>,
    val totalProductCount: Int,
    val paginationState: PaginationState,
    val event: CatalogEvent?,
    val categorySis: ShopInShopPage?
) {
    // Leaves the label, retailer id, breadcrumbs, event and shop-in-shop page unset
    constructor(
        categoryName: String?,
        sortOptions: List<SortOption?>,
        filters: List<FilterGroup>,
        promotionsOnly: Boolean,
        products: List<ProductItem>,
        categories: List<Category>,
        totalProductCount: Int,
        paginationState: PaginationState
    ) : this(
        shopInShopLabel = null,
        categoryName = categoryName,
        retailerCategoryId = null,
        breadcrumbs = null,
        sortOptions = sortOptions,
        filters = filters,
        promotionsOnly = promotionsOnly,
        products = products,
        categories = categories,
        totalProductCount = totalProductCount,
        paginationState = paginationState,
        event = null,
        categorySis = null
    )
}
