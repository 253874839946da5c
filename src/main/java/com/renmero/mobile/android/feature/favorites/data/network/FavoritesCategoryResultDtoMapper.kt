/*
 * Maps catalogue page DTOs from the favorites endpoints into the shared CategoryData model, with
 * one overload for each response version. Both overloads pass sort options and products through
 * the injected mappers and build filter groups from the filter list, treating null as empty. They
 * leave sub-categories empty and get the next PaginationState by copying the incoming one. They
 * differ only in how the product total and the has-more flag are worked out.
 */
package com.renmero.mobile.android.feature.favorites.data.network

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.CatalogPageDtoV1
import com.renmero.mobile.android.generated.dto.CatalogPageDtoV3
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.SortOptionMapper
import dagger.Reusable
import javax.inject.Inject

/**
 * In the offset-paged overload a missing total is read two ways. The product count falls back to
 * the page's item count, but the has-more test compares against zero, so it yields false. With an
 * offset of 20, 10 items and a total of 45, the test is 30 < 45, so more are left to load.
 */
@Reusable
@OpenForTesting
class FavoritesCategoryResultDtoMapper @Inject constructor(
    private val productItemMapper: ProductItemMapper,
    private val sortOptionMapper: SortOptionMapper,
    private val filterGroupMapper: FilterGroupMapper
) {

    /**
     * An offset-paged list: more follow while the products before and on this page are fewer
     * than its total.
     */
    fun toCategoryData(dto: CatalogPageDtoV1, paginationState: PaginationState, onlyPromotions: Boolean) = CategoryData(
        categoryName = dto.name,
        sortOptions = sortOptionMapper.toSortOptions(dto.sortOptions).orEmpty(),
        filters = FilterGroupMapper.toFilterGroups(dto.filters.orEmpty()),
        promotionsOnly = onlyPromotions,
        products = productItemMapper.toProductItems(dto.items, dto.promotedProductsCampaign),
        categories = emptyList(),
        totalProductCount = dto.totalProducts ?: dto.items.size,
        paginationState = paginationState.copy(hasMoreToLoad = paginationState.getOffset() + dto.items.size < (dto.totalProducts ?: 0)),
    )

    /**
     * A token-paged list: more follow while the page gives a next page token.
     */
    fun toCategoryData(dto: CatalogPageDtoV3, paginationState: PaginationState, onlyPromotions: Boolean) = CategoryData(
        categoryName = dto.name,
        sortOptions = sortOptionMapper.toSortOptions(dto.sortOptions).orEmpty(),
        filters = FilterGroupMapper.toFilterGroups(dto.filters.orEmpty()),
        promotionsOnly = onlyPromotions,
        products = productItemMapper.toProductItems(dto.items, dto.promotedProductsCampaign),
        categories = emptyList(),
        totalProductCount = dto.totalProducts,
        paginationState = paginationState.copy(hasMoreToLoad = dto.nextPageToken != null, nextPageToken = dto.nextPageToken),
    )
}
