/*
 * Fetches catalogue pages through CatalogueBrowseRestClient and maps them into domain category
 * lists or product pages. Category-list calls ask the server for no products and map only the page
 * links. Product calls take page size and position from the PaginationState and the screen size
 * from the featured-products provider, then pass the raw page and that same state to
 * CategoryProductsMapper. Regular categories use getCatalogPage and promotions use getPromotions.
 * The class keeps no state between calls beyond its injected collaborators.
 */
package com.renmero.mobile.android.feature.browse.data.datasource.network

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryCategories
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.ui.ScreenSizeProvider
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.browse.data.datasource.network.mapper.CategoryProductsMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.CategoryMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper
import com.renmero.mobile.android.lib.browse.data.model.ScreenSizeForFeaturedProductsProvider

@OpenForTesting
class BrowseNetworkDataSource(
    private val filterGroupMapper: FilterGroupMapper,
    private val catalogueBrowseRestClient: CatalogueBrowseRestClient,
    private val screenSizeForFeaturedProductsProvider: ScreenSizeForFeaturedProductsProvider,
    private val categoryMapper: CategoryMapper,
    private val categoryProductsMapper: CategoryProductsMapper,
) {

    /**
     * The screenSize comes from the caller here, while the product methods compute it themselves.
     * A showProductLimit of 0 overrides the client's default of 30, so the page carries only links
     * to map.
     */
    suspend fun getCategories(path: String, sortOptionId: String?, screenSize: ScreenSizeProvider.Size?): CategoryCategories {
        val catalogPage =
            catalogueBrowseRestClient.getCatalogPage(
                path = path,
                showProductLimit = 0,
                sortOptionId = sortOptionId,
                screenSize = screenSize,
            )

        return CategoryCategories(
            categoryName = catalogPage.name,
            retailerCategoryId = catalogPage.retailerCategoryId,
            categories = categoryMapper.toCategories(catalogPage.links, CategoryType.DefaultCategory),
        )
    }

    /**
     * Only the first link of the page is mapped. first() throws NoSuchElementException when the
     * page has no links, so this call needs the path to resolve to a page with at least one link.
     */
    suspend fun getCategory(path: String) = categoryMapper.toCategory(
        catalogueBrowseRestClient.getCatalogPage(path = path).links.first(),
        CategoryType.DefaultCategory,
    )

    /**
     * Offset paging: with a pageSize of 30, the request asks for 30 products starting at whatever
     * getOffset() returns. The filter groups are first encoded into the single string the filters
     * query expects.
     */
    suspend fun getProductsForCategory(
        path: String,
        sortOptionId: String,
        filters: List<FilterGroup>,
        pagination: PaginationState,
    ): CategoryData = categoryProductsMapper.toCategoryData(
        catalogueBrowseRestClient.getCatalogPage(
            path = path,
            sortOptionId = sortOptionId,
            filters = filterGroupMapper.encodeFilters(filters),
            screenSize = screenSizeForFeaturedProductsProvider.calculateSize(),
            showProductLimit = pagination.pageSize,
            productListOffset = pagination.getOffset(),
        ),
        paginationState = pagination,
        isReloadedWithFeaturedOnly = false,
    )

    /**
     * maxPageSize 1 and maxProductsToDecorate 0 request the smallest promotions page with no
     * decorated products, because only its links are used. The null pageToken always asks for the
     * first page.
     */
    suspend fun getPromotionsCategories(path: String): CategoryCategories {
        val size = screenSizeForFeaturedProductsProvider.calculateSize()
        val catalogPage = catalogueBrowseRestClient.getPromotions(
            path = path,
            maxPageSize = 1,
            maxProductsToDecorate = 0,
            screenSize = size,
            pageToken = null,
        )
        return CategoryCategories(
            categoryName = catalogPage.name,
            retailerCategoryId = catalogPage.retailerCategoryId,
            categories = categoryMapper.toCategories(catalogPage.links, CategoryType.Promotion),
        )
    }

    /**
     * Unlike the regular category path, promotions page by token: nextPageToken from the state
     * picks the page, and pageSize bounds both the page and the number of decorated products.
     */
    suspend fun getPromotionsProducts(path: String, pagination: PaginationState): CategoryData =
        categoryProductsMapper.toCategoryData(
            catalogueBrowseRestClient.getPromotions(
                path = path,
                maxPageSize = pagination.pageSize,
                maxProductsToDecorate = pagination.pageSize,
                screenSize = screenSizeForFeaturedProductsProvider.calculateSize(),
                pageToken = pagination.nextPageToken,
            ),
            paginationState = pagination,
            isReloadedWithFeaturedOnly = true,
        )
}
