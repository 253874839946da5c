/*
 * Converts one catalogue page response into the CategoryData the browse feature shows, putting
 * featured products ahead of regular ones and deriving the pagination state for the next request.
 * Each nested part of the response (sort options, filters, products, sub-category links, event and
 * shop-in-shop data) goes to its own mapper, and the results are assembled into a single
 * CategoryData. promotionsOnly is always false here.
 */
package com.renmero.mobile.android.feature.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.browse.Breadcrumb
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.CatalogPageDtoV3
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.BreadcrumbMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.CatalogEventMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.CategoryMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.SortOptionMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.shopinshop.ShopInShopPageMapper
import dagger.Reusable
import javax.inject.Inject

/**
 * Holds no state beyond the injected mappers, so one instance can serve any number of pages.
 */
@OpenForTesting
@Reusable
class CategoryProductsMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper,
    private val categoryMapper: CategoryMapper,
    private val catalogEventMapper: CatalogEventMapper,
    private val shopInShopPageMapper: ShopInShopPageMapper,
    private val filterGroupMapper: FilterGroupMapper,
    private val sortOptionMapper: SortOptionMapper,
    private val breadcrumbMapper: BreadcrumbMapper,
) {

    /**
     * paginationState is the caller's current state. Only hasMoreToLoad is replaced, and
     * nextPageToken as well in the featured-only case; every other field is carried over
     * unchanged.
     */
    fun toCategoryData(dto: CatalogPageDtoV3, paginationState: PaginationState, isReloadedWithFeaturedOnly: Boolean): CategoryData {
        val itemsToFilterOut = dto.items
        // Featured products are placed in front of the regular ones
        val shownItems = itemsToFilterOut.filter { !it.featured }.toMutableList().apply {
            // The featured items are inserted at index 0 and keep their order, so each group stays
            // in server order. For example, [A, F1, B, F2], where F marks featured, becomes [F1,
            // F2] followed by [A, B], giving [F1, F2, A, B].
            addAll(0, itemsToFilterOut.filter { it.featured }.take(itemsToFilterOut.size))
        }

        // After a featured-only reload, paging follows the server: more pages exist exactly when
        // nextPageToken is non-null, and that token is stored for the next request.
        val pagination = if (isReloadedWithFeaturedOnly) {
            paginationState.copy(hasMoreToLoad = dto.nextPageToken != null, nextPageToken = dto.nextPageToken)
        } else {
            // Otherwise the existing token is kept, and paging continues as long as this page
            // returned at least one item. An empty page ends it.
            paginationState.copy(hasMoreToLoad = shownItems.isNotEmpty())
        }

        return CategoryData(
            shopInShopLabel = dto.event?.label,
            categoryName = dto.name,
            retailerCategoryId = dto.retailerCategoryId,
            breadcrumbs = dto.breadcrumbs?.map {
                // A null breadcrumb list stays null rather than becoming empty. Each raw category
                // id is wrapped in a CatalogueTagReference.
                Breadcrumb(name = it.name, retailerCategoryId = it.retailerCategoryId, categoryId = CatalogueTagReference(it.categoryId))
            },
            sortOptions = sortOptionMapper.toSortOptions(dto.sortOptions),
            filters = FilterGroupMapper.toFilterGroups(dto.filters),
            promotionsOnly = false,
            products = productItemMapper.toProductItems(
                dtos = shownItems,
                promotedProductsCampaignDto = dto.promotedProductsCampaign,
            ),
            categories = categoryMapper.toCategories(
                dtoList = dto.links,
                categoryType = CategoryType.DefaultCategory,
            ),
            totalProductCount = dto.totalProducts,
            paginationState = pagination,
            event = catalogEventMapper.map(dto),
            categorySis = dto.categorySis?.let(shopInShopPageMapper::mapCategory),
        )
    }
}
