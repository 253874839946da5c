/*
 * Loads the next page of results using the sort, filters and category already in the search state,
 * then merges that page into the results already shown. For empty results with no selected filter
 * it may also load refined suggestions. On a new search it updates analytics and recent terms.
 * Cancellation is rethrown, other errors are stored as the state's error, and nothing is written
 * once the scope is no longer active.
 */
package com.renmero.mobile.android.feature.search.results.ui

import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.util.Box
import com.renmero.mobile.android.feature.search.results.domain.model.SearchResult
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import com.renmero.mobile.android.service.analytics.events.ApplyFilterEvent
import com.renmero.mobile.android.service.analytics.events.EventLocation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import timber.log.Timber

internal suspend fun SearchResultsViewModel.performSearch(
    scope: CoroutineScope,
) {
    // With a null state the sort, filters and category are null and paging starts from a default
    // PaginationState.
    val sortOptionId = searchState.value?.sortOptionId
    val filters = searchState.value?.filters
    val pagination = searchState.value?.searchResult?.pagination ?: PaginationState()
    val categoryId = searchState.value?.filterCategory?.categoryId

    // Everything runs inside one try, so a failure in isQuickAddEnabled() or in the suggestion
    // load also goes down the error path.
    val (searchResult, quickAddEnabled, loadedSuggestions) = try {
        val searchResponse = searchUseCase.searchRepository.search(
            searchTerm = searchTerm,
            sortOptionId = sortOptionId,
            filters = filters,
            page = pagination.nextPage(),
            categoryId = categoryId
        )

        val clusters = searchResponse.clusters.buildClusters()

        val updatedSearchResponse: SearchResult = searchResponse.copy(
            clusters = clusters
        )

        // Suggestions are only loaded for empty results without any selected filter
        val suggestions = if (updatedSearchResponse.productCount == 0 &&
            updatedSearchResponse.filters.none { it.hasSelectedFilter() }
        ) {
            // Both flags must be on, otherwise suggestions stay null and the state keeps its
            // previous suggestionsResult.
            if (isFeatureEnabledUseCase(FeatureFlag.SMART_SEARCH_SUGGESTIONS) &&
                isFeatureEnabledUseCase(FeatureFlag.SMART_SEARCH_SUGGESTIONS_RESULTS)
            ) {
                searchSuggestionsRepository.loadSuggestions(
                    SuggestionType.Refined(searchTerm),
                    configProvider.suggestionsCount()
                )
            } else {
                null
            }
        } else {
            null
        }

        Triple(updatedSearchResponse, isQuickAddEnabled(), suggestions)
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Throwable) {
        // A failure that arrives after the scope ended is neither logged nor stored.
        if (!scope.isActive) return
        Timber.e(ex, "Error loading search term: $searchTerm")
        searchState.value = searchState.value?.copy(error = ex)
        return
    }

    // A late success is dropped here in the same way, before it reaches analytics or state.
    if (!scope.isActive) return

    val currentState = searchState.value
    // Only a new search updates analytics and recent terms, so loading later pages does not count
    // as another search. The corrected term is preferred, so a term corrected to "shoes" records
    // "shoes".
    if (currentState != null && currentState.isNewSearch) {
        val query = searchResult.query
        lastSearchTerm = query.correctedTerm ?: query.term
        searchViewAnalytics.searchPerformed.value = true
        searchViewAnalytics.resultsCount.value = searchResult.productCount
        if (searchResult.clusters.isNotEmpty()) {
            searchViewAnalytics.correctedTerm.value = Box(searchResult.query.correctedTerm)
        }
        if (isFeatureEnabledUseCase(FeatureFlag.SMART_SEARCH_SUGGESTIONS)) {
            recentSearchTerms.add(lastSearchTerm)
            if (isFeatureEnabledUseCase(FeatureFlag.SMART_SEARCH_SUGGESTIONS_RESULTS)) {
                setupSuggestionsLoadBuyTrigger()
                setupSuggestionsLoadScrollTrigger()
            }
        }
    }

    // Comparing with true also treats a null from consume() as no pending filter event.
    if (filterAppliedEvent.consume() == true) {
        searchViewAnalytics.analyticsTracker.trackEvent(
            ApplyFilterEvent(EventLocation.Search, searchResult.filters, searchResult.productCount)
        )
    }

    searchState.value = searchState.value?.let { state ->
        val previousResult = state.searchResult
        // The first page is used as is. Later pages are appended to the previous result and
        // replace its pagination.
        val mergedResult = if (previousResult == null) {
            searchResult
        } else {
            val hasNewClusters = searchResult.clusters.isNotEmpty()
            val newPagination = searchResult.pagination
            val previousClusters = previousResult.clusters
            val newClusters = searchResult.clusters
            if (hasNewClusters) {
                val lastCluster = previousClusters.last()
                val firstCluster = newClusters.first()
                // Two clusters count as the same only when title, type and last category path
                // element all match. For example, a previous last "Shoes" cluster [a, b] and a new
                // first "Shoes" cluster [c] become one "Shoes" cluster [a, b, c].
                if (lastCluster.title == firstCluster.title &&
                    lastCluster.type == firstCluster.type &&
                    lastCluster.categoryPath.lastOrNull() == firstCluster.categoryPath.lastOrNull()
                ) {
                    // The next page continues the last cluster, so its products are appended to it
                    val products = previousClusters.last().products + newClusters.first().products
                    val mergedClusters = previousClusters.toMutableList()
                    mergedClusters[mergedClusters.lastIndex] =
                        mergedClusters[mergedClusters.lastIndex].copy(products = products)
                    previousResult.copy(
                        clusters = mergedClusters + newClusters.toMutableList().drop(1),
                        pagination = newPagination
                    )
                } else {
                    previousResult.copy(clusters = previousClusters + newClusters, pagination = newPagination)
                }
            } else {
                // A page with no clusters only advances the pagination.
                previousResult.copy(clusters = previousClusters + newClusters, pagination = newPagination)
            }
        }

        // The sort comes from the option the response marks as selected, and is null when none is
        // marked.
        val selectedSortOptionId = searchResult.sortOptions.firstOrNull { it.isSelected }?.id
        val mergedClusters = mergedResult.clusters
        val sortFilterOptions = SearchState.sortFilterOptions(mergedResult)
        // The index runs across all clusters, so clusters of 2 and 3 products get indices 0–1 and
        // 2–4. It is rebuilt from the merged list on every page.
        var productIndex = 0
        val productItems = mergedClusters.flatMap { cluster ->
            cluster.products.map { item -> item.toProductId(productIndex++, sortFilterOptions) }
        }

        // Filters come from the latest response and any earlier error is cleared.
        state.copy(
            sortOptionId = selectedSortOptionId,
            filters = searchResult.filters,
            searchResult = mergedResult,
            error = null,
            isQuickAddEnabled = quickAddEnabled,
            productIds = productItems,
            suggestionsResult = loadedSuggestions ?: state.suggestionsResult
        )
    }
}
