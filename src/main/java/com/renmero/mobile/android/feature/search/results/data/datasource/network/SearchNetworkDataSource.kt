/*
 * Runs a product search over the network and turns the response into a domain SearchResult. search
 * reads page size and offset from the PaginationState, has FilterGroupMapper encode the filter
 * selections, asks the screen size provider for a size on every call, and passes these with the
 * term, sort and category to SearchRestClient.
 */
package com.renmero.mobile.android.feature.search.results.data.datasource.network

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.search.results.data.datasource.network.mapper.SearchResultDtoMapper
import com.renmero.mobile.android.feature.search.results.domain.model.SearchResult
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.FilterGroupMapper
import com.renmero.mobile.android.lib.browse.data.model.ScreenSizeForFeaturedProductsProvider

@OpenForTesting
class SearchNetworkDataSource(
    private val filterGroupMapper: FilterGroupMapper,
    private val restClient: SearchRestClient,
    private val searchResultDtoMapper: SearchResultDtoMapper,
    private val screenSizeForFeaturedProductsProvider: ScreenSizeForFeaturedProductsProvider,
) {

    suspend fun search(
        searchTerm: String,
        sortOptionId: String?,
        filters: List<Selection>,
        paginationState: PaginationState,
        categoryId: String?,
    ): SearchResult {
        // The same paginationState that supplies limit and offset is handed to the mapper, so the
        // mapped result is tied to the page that was requested.
        return restClient.searchProducts(
            searchTerm = searchTerm,
            pageSize = paginationState.pageSize,
            sortOptionId = sortOptionId,
            filters = filterGroupMapper.encodeFilters(filters),
            screenSize = screenSizeForFeaturedProductsProvider.calculateSize(),
            offset = paginationState.getOffset(),
            categoryId = categoryId,
        )
            .let { searchResultDtoMapper.toSearchResult(it, paginationState) }
    }
}
