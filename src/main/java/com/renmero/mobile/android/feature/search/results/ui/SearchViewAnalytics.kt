/*
 * Turns search screen state into analytics events: the owner writes into the public state flows,
 * and four coroutines launched in init on the given scope watch them and send events through the
 * analytics manager. Every pipeline starts from the non-null category id, which fills the page
 * view id field of most events. One pairs category ids with visible-page signals for a performance
 * stop event, one sends a show-search-page event once a suggestion box is set, one reports empty
 * result sets, and one sends catalogue attributes on each change of category, count, sort or
 * filters. reset() returns the per-search values to their starting state.
 */
package com.renmero.mobile.android.feature.search.results.ui

import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.locale.LocaleProvider
import com.renmero.mobile.android.core.util.Box
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.analytics.events.CatalogueNoResultsViewEvent
import com.renmero.mobile.android.feature.search.analytics.events.NullSearchEvent
import com.renmero.mobile.android.feature.search.analytics.events.ShowSearchPageEvent
import com.renmero.mobile.android.lib.performancemonitoring.PerformanceSDK
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.performance.PerformanceEvent
import com.renmero.mobile.android.service.analytics.events.products.CatalogueAttributesEvent
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchViewAnalytics(
    scope: CoroutineScope,
    private val analyticsManager: AnalyticsManager,
    private val searchTerm: String,
    private val searchSource: SearchSource,
    private val pageViewId: UUID?,
    private val filterCategory: FilterCategory?,
    private val timeProvider: TimeProvider,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val performancePocSDK: PerformanceSDK,
    private val localeProvider: LocaleProvider,
) {
    /**
     * Null until the owner sets a category; while null it holds back all four pipelines, since
     * each begins with filterNotNull on this flow.
     */
    val selectedCategory = MutableStateFlow<UUID?>(null)
    /**
     * Null means the count is not known yet; the empty-result and attributes pipelines wait until
     * it is set.
     */
    val resultCount = MutableStateFlow<Int?>(null)
    /**
     * Starts as "favorite", and reset() puts it back to that; because it always holds a value it
     * never holds back a combine, and a sort change alone re-sends the events built from it.
     */
    val sortOption = MutableStateFlow<String>("favorite")
    val filterGroups = MutableStateFlow<List<FilterGroup>>(emptyList())
    /**
     * A null here means no suggestion result has arrived; the Box lets a non-null flow value carry
     * the corrected term.
     */
    val suggestionQuery = MutableStateFlow<Box<String>?>(null)
    /**
     * Only the performance pipeline reads this, and reset() leaves it unchanged.
     */
    val isSearchPageVisible = MutableStateFlow(false)

    init {
        // zip pairs the n-th non-null category with the n-th true visibility value, so one stop
        // event goes out per pair; since StateFlow skips equal values, a second event needs the
        // flag to go false and then true again, as well as a new category.
        scope.launch {
            selectedCategory
                .filterNotNull()
                .zip(isSearchPageVisible.filter { it }) { categoryId, _ ->
                    analyticsManager.sendEvent(
                        PerformanceEvent(
                            pageViewId = categoryId,
                            timestamp = timeProvider.now(),
                            type = PerformanceEvent.Type.Search(searchTerm),
                            trigger = PerformanceEvent.Trigger.STOP,
                        ),
                    )
                }.collect()
        }

        scope.launch {
            // combine emits only after each source has a value, then on every change to any of
            // them, so the event is re-sent when the sort or suggestion box changes for the same
            // category.
            combine(selectedCategory.filterNotNull(), suggestionQuery.filterNotNull(), sortOption) {
                    categoryId,
                    nonNullBox,
                    sort,
                ->
                categoryId to nonNullBox to sort
            }.collect { (categoryIdBoxPair, sort) ->
                val (categoryId, nonNullBox) = categoryIdBoxPair
                analyticsManager.sendEvent(
                    ShowSearchPageEvent(
                        pageViewId = categoryId,
                        searchTerm = searchTerm,
                        correctedSearchTerm = nonNullBox.value,
                        useGa4Format = isFeatureEnabled.isEnabled(FeatureFlag.GA4_SEARCH_EVENT),
                        locale = localeProvider(),
                        source = searchSource,
                        sourceEventId = pageViewId,
                        sort = sort,
                    ),
                )
            }
        }

        scope.launch {
            combine(selectedCategory.filterNotNull(), resultCount.filterNotNull(), sortOption) {
                    categoryId,
                    itemCount,
                    sort,
                ->
                categoryId to itemCount to sort
            }
                .collect { (categoryIdItemCountPair, sort) ->
                    val (categoryId, itemCount) = categoryIdItemCountPair
                    // Counts below one, zero included, send three events; a positive count sends
                    // nothing from this pipeline.
                    if (itemCount < 1) {
                        analyticsManager.sendEvent(CatalogueNoResultsViewEvent(categoryId, searchTerm))
                        analyticsManager.sendEvent(
                            NullSearchEvent(
                                searchTerm = searchTerm,
                                useNewGa4Format = isFeatureEnabled.isEnabled(FeatureFlag.SMART_SEARCH_SUGGESTIONS_RESULTS),
                            ),
                        )
                        // This show-page event carries no corrected term, unlike the one sent by
                        // the suggestion pipeline.
                        analyticsManager.sendEvent(
                            ShowSearchPageEvent(
                                pageViewId = categoryId,
                                searchTerm = searchTerm,
                                correctedSearchTerm = null,
                                useGa4Format = isFeatureEnabled.isEnabled(FeatureFlag.GA4_SEARCH_EVENT),
                                locale = localeProvider(),
                                source = searchSource,
                                sourceEventId = pageViewId,
                                sort = sort,
                            ),
                        )
                    }
                }
        }

        scope.launch {
            // filterGroups starts as an empty list, so this waits only on category and count; with
            // count 12, changing the sort re-sends one event with totalProducts 12 and the new
            // sort.
            combine(
                selectedCategory.filterNotNull(),
                resultCount.filterNotNull(),
                sortOption,
                filterGroups,
            ) { categoryId, itemCount, sort, groups ->
                CatalogueAttributesEvent(
                    pageViewId = categoryId,
                    breadCrumbs = CatalogueAttributesEvent.breadCrumbNames(emptyList()),
                    category = CatalogueTagReference.EMPTY.value,
                    totalProducts = itemCount,
                    sort = sort,
                    filters = CatalogueAttributesEvent.selectedFiltersByGroup(groups),
                    filterCategoryId = filterCategory?.categoryId,
                )
            }.collect { event ->
                analyticsManager.sendEvent(event)
                Timber.d("Reporting CatalogueAttributesEvent.")
            }
        }
    }

    /**
     * Clearing category and count pauses the null-gated pipelines, but combine keeps the last
     * value it saw from each source, so after reset a new category alone fires with the previous
     * count until a new count arrives.
     */
    fun reset() {
        selectedCategory.value = null
        resultCount.value = null
        sortOption.value = "favorite"
        filterGroups.value = emptyList()
        suggestionQuery.value = null
    }

    companion object
}
