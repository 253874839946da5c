/*
 * Holds everything the search results screen needs as one immutable snapshot: sort option,
 * filters, the result, loading and error flags, banners, suggestions and product display settings.
 * The nested sealed State lists the mutually exclusive shapes the screen can take: full-screen
 * error, full-screen loading, or one of three successful-result forms that share result, banner
 * and suggestion fields. The companion helper turns a result's selected sort option and a filter
 * list into one string, and SearchResultWithProducts has a field for such a string.
 */
package com.renmero.mobile.android.feature.search.results.ui

import app.search.result.SearchResult
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.feature.search.entry.model.SearchSuggestionsResult
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsViewState
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState

/**
 * Only isLoaderOpaque and productUIConfigs lack defaults, so every construction must pass them;
 * productUIConfigs also satisfies ProductUIConfigsViewState.
 */
internal data class SearchState(
    val sortOptionId: String? = null,
    val filters: List<FilterGroup>? = null,
    val filterCategory: FilterCategory? = null,
    val searchResult: SearchResult? = null,
    val firstLoading: Boolean = true,
    val isLoaderOpaque: Boolean,
    val error: Throwable? = null,
    val communicationsBlock: CommunicationsBlock? = null,
    val isQuickAddEnabled: Boolean = false,
    val productIds: List<String> = emptyList(),
    val alternativesViewState: AlternativesViewState = AlternativesViewState(),
    override val productUIConfigs: ProductUIConfigs?,
    val advertisingBanners: AdvertisingBanners? = null,
    val horizontalBannerState: HorizontalBannerState? = null,
    val suggestionsResult: SearchSuggestionsResult? = null,
) : ProductUIConfigsViewState {

    companion object {

        // Joins the selected sort option id and the filters with "-"
        internal fun buildSortFilterOptions(searchResult: SearchResult, filters: List<FilterGroup>): String {
            // Takes the first sort option marked selected, so with several selected only the first
            // counts, and with none the sort part is null and skipped.
            val sortOption = searchResult.sortOptions.firstOrNull { it.selected }?.sortOptionId
            // joinToString with no separator given uses ", ", so filter ids "a" and "b" become "a,
            // b"; an empty list gives an empty string.
            val filterParams = filters
                .joinToString(transform = { it.id })

            val sortFilterOptionsBuilder = StringBuilder()

            sortOption?.let { sortFilterOptionsBuilder.append(it) }

            // Traced cases: sort "price" with filters a, b gives "price-a, b"; no sort gives "a,
            // b"; no filters gives "price"; neither gives "".
            if (filterParams.isNotEmpty()) {
                // The hyphen is added only after a sort id, so the result never starts with "-".
                if (sortFilterOptionsBuilder.isNotEmpty()) {
                    sortFilterOptionsBuilder.append("-")
                }
                sortFilterOptionsBuilder.append(filterParams)
            }

            return sortFilterOptionsBuilder.toString()
        }
    }

    /**
     * Exactly one State is shown at a time, and being sealed lets a when over it be exhaustive.
     */
    sealed class State {

        /**
         * A plain class, so two errors compare by identity, while FullScreenLoading is a data
         * class and compares by isLoaderOpaque.
         */
        class FullScreenError(val error: Throwable) : State()
        data class FullScreenLoading(val isLoaderOpaque: Boolean) : State()

        /**
         * searchResult is nullable here only because EmptyResult accepts null; the other two
         * subclasses require a non-null result.
         */
        sealed class SuccessfulResult(
            val searchResult: SearchResult?,
            val advertisingBanners: AdvertisingBanners?,
            val horizontalBannerState: HorizontalBannerState?,
            val suggestionsResult: SearchSuggestionsResult?,
        ) : State() {

            class SearchResultWithProducts(
                searchResult: SearchResult,
                advertisingBanners: AdvertisingBanners?,
                horizontalBannerState: HorizontalBannerState?,
                suggestionsResult: SearchSuggestionsResult?,
                val sortFilterOptions: String,
                val communicationsBlock: CommunicationsBlock?,
                val error: Throwable?,
                val isQuickAddEnabled: Boolean,
                val productIds: List<String>,
                val alternativesViewState: AlternativesViewState,
                val productUIConfigs: ProductUIConfigs?,
            ) : SuccessfulResult(searchResult, advertisingBanners, horizontalBannerState, suggestionsResult)

            /**
             * The only successful form that may have no search result, and it carries no
             * communications block.
             */
            class EmptyResult(
                searchResult: SearchResult?,
                advertisingBanners: AdvertisingBanners?,
                horizontalBannerState: HorizontalBannerState?,
                suggestionsResult: SearchSuggestionsResult?,
            ) : SuccessfulResult(searchResult, advertisingBanners, horizontalBannerState, suggestionsResult)

            class EmptyFilteredResult(
                searchResult: SearchResult,
                val communicationsBlock: CommunicationsBlock?,
                advertisingBanners: AdvertisingBanners?,
                horizontalBannerState: HorizontalBannerState?,
                suggestionsResult: SearchSuggestionsResult?,
            ) : SuccessfulResult(searchResult, advertisingBanners, horizontalBannerState, suggestionsResult)
        }
    }
}
