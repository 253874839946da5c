/*
 * Runs a search results screen and keeps its whole UI state in one SearchState held by
 * stateLiveData. On creation it reads the navigation arguments, seeds that state and starts the
 * first search. It also subscribes to basket quantities, the communications block, dynamic product
 * updates, product UI configs and notifications. Each source changes the state by copying the
 * current SearchState and changing only its own fields. search() writes the chosen sort and
 * filters into the state before it launches performSearch, because performSearch reads the sort
 * option back from that state. Banners load in a separate coroutine, and favourite and list events
 * patch the matching products by retailer product id.
 */
package com.renmero.mobile.android.feature.search.results.ui

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.search.module.SearchUseCase
import app.search.result.SearchResult
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotedCampaign
import com.renmero.mobile.android.common.domain.model.SortOption
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.locale.LocaleProvider
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.feature.search.suggestions.data.SearchSuggestionsRepository
import com.renmero.mobile.android.lib.advertisement.analytics.BannerAnalyticsReporter
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.RecipeBanner
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.advertisement.util.getAboveGridHorizontalProductsAdBanners
import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase
import com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalytics
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.contentexperience.domain.entity.ContentExperienceClickEvent
import com.renmero.mobile.android.lib.performancemonitoring.PerformanceSDK
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.AlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.lib.search.suggestions.SmartSearchTracker
import com.renmero.mobile.android.lib.search.suggestions.SuggestionType
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.ApplySortEvent
import com.renmero.mobile.android.service.analytics.events.EventLocation
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.products.FiltersAnalytics
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

@HiltViewModel
internal class SearchResultsViewModel @Inject constructor(
    argsResolver: SearchResultsArgumentResolver,
    savedStateHandle: SavedStateHandle,
    private val schedulers: AppSchedulers,
    private val basketManager: BasketManager,
    private val preferenceStore: PreferenceStore,
    private val firebasePerformanceMeter: FirebasePerformanceMeter,
    search: SearchUseCase,
    private val uriParser: UriParser,
    private val observeCommunicationsBlock: ObserveCommunicationsBlockUseCase,
    private val communicationsBlockAnalytics: CommunicationsBlockAnalytics,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val isEligibleForQuickAdd: IsEligibleForQuickAddUseCase,
    private val getSearchAdvertisingBanners: GetAdvertisingBannersUseCase,
    private val analyticsManager: AnalyticsManager,
    private val filtersAnalytics: FiltersAnalytics,
    private val smartSearchTracker: SmartSearchTracker,
    private val searchSuggestionsRepository: SearchSuggestionsRepository,
    alternativesDelegate: AlternativesViewModelDelegate,
    private val quickAddPageViewReporter: QuickAddPageViewReporter,
    observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    private val analyticsProductHighlightDataMapper: AnalyticsProductHighlightDataMapper,
    private val performanceSDK: PerformanceSDK,
    bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    private val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    private val config: Config,
    private val localeProvider: LocaleProvider,
    timeProvider: TimeProvider,
    productNotifications: ProductNotificationsDelegate,
    private val productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    notificationController: NotificationController,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    ProductUIConfigsObserver,
    NotificationObservable by notificationController,
    ProductNotifications by productNotifications,
    ProductImpressionReporter by productImpressionReporterDelegate {

    // The constructor takes concrete implementations, and these fields hold them as their
    // interfaces, so the rest of the class calls only interface members.
    private val searchUseCase: SearchUseCase = search
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    private val alternativesDelegate: IAlternativesViewModelDelegate = alternativesDelegate
    private val observeBasketQuantity: ObserveBasketQuantityUseCase = observeBasketQuantity
    private val bannerAnalyticsReporter: BannerAnalyticsReporter = bannerAnalyticsReporter

    // Set once in init from the navigation arguments; every search request and banner load in this
    // view model uses this term.
    internal val searchTerm: String
    // Starts equal to searchTerm and is the query handed to the smart search tracker when a
    // product is added.
    private var currentSearchTerm: String

    // Holds the job of the latest search, or of the latest quick-add eligibility check. search()
    // cancels it before launching a new search, so a search cancelled while awaiting its results
    // never writes them.
    private var quickAddJob: Job? = null
    private val stateLiveData = MutableLiveData<SearchState>()
    // Exposes the same MutableLiveData object, not a read-only copy.
    internal val searchStateLiveData get() = stateLiveData

    val alternativesLiveData = alternativesDelegate.getAlternatives()
    val eventsLiveData = MutableLiveData<SearchResultEvent>()
    // Stays null until setPageViewId is called.
    val pageViewIdFlow = MutableStateFlow<UUID?>(null)
    // Built in init because it needs the term and source from the navigation arguments. Its
    // sortOption, filterGroups and selectedCategory values are written by search() and
    // setPageViewId, and it is reset in onCleared.
    val searchViewAnalytics: SearchViewAnalytics
    // Set by loadSuggestions and read through loadedSuggestionType.
    private var suggestionType: SuggestionType? = null
    internal val loadedSuggestionType: SuggestionType? get() = suggestionType
    internal val suggestionsState: SmartSearchTracker get() = smartSearchTracker
    // Whether the results list has been scrolled, which the results screen reports.
    internal val scrollFlow = MutableStateFlow(false)
    // Ensures the query is recorded with the smart search tracker, and the suggestion triggers are
    // launched, only after the first successful search, even though search() can run many times.
    private var searchRecorded = false
    private val quickAddEnabledFlow = MutableStateFlow(false)
    private var navigationEvent = EventState(false)
    private val trackedItems = HashSet<Any>()

    // The arguments are resolved first because the searchTerm and searchViewAnalytics vals must be
    // assigned before anything reads them.
    init {
        val args = argsResolver.navArgs(savedStateHandle)
        searchTerm = args.searchTerm
        currentSearchTerm = searchTerm
        searchViewAnalytics = SearchViewAnalytics(
            viewModelScope,
            analyticsManager,
            searchTerm,
            args.searchSource,
            args.sourceEventId,
            args.filterCategory,
            timeProvider,
            isFeatureEnabled,
            performanceSDK,
            localeProvider
        )

        // The state is seeded before search() runs, because search() and every later update go
        // through stateLiveData.value?.let or ?.copy. With no seed they would all leave the state
        // null.
        stateLiveData.value = SearchState(
            sortOptionId = null,
            filters = null,
            filterCategory = null,
            firstLoading = true,
            isLoaderOpaque = true,
            communicationsBlock = null,
            isQuickAddEnabled = false,
            productUIConfigs = productUIConfigObserverDelegate.getProductUIConfigs(),
            suggestionsResult = null
        )
        // The first search uses the sort, filters and category from the arguments. firstLoading =
        // true makes the loader opaque.
        search(
            sortOptionId = args.sortOptionId,
            filters = args.filters?.toList(),
            filterCategory = args.filterCategory,
            firstLoading = true
        )

        // Collecting basket quantities suspends for as long as viewModelScope lives, so it gets
        // its own coroutine and does not block init.
        viewModelScope.launch {
            subscribeToBasketChanges()
        }
        // The block is fetched on the io scheduler but delivered on the main thread, where
        // assigning stateLiveData.value is allowed.
        addDisposable(
            observeCommunicationsBlock.observe()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe { communicationsBlock ->
                    stateLiveData.value = stateLiveData.value?.copy(communicationsBlock = communicationsBlock.value)
                }
        )

        // Passes this view model as the DynamicProductUpdateCallbacks, so the update events arrive
        // in onFavoriteUpdate, onRegularUpdate and onListUpdate below.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)

        productUIConfigObserverDelegate.subscribeToProductUIConfigsChanges(viewModelScope) { configs ->
            stateLiveData.value = stateLiveData.value?.copy(productUIConfigs = configs)
        }

        observeNotifications(viewModelScope, this)
    }

    // A null sortOptionId, filters or filterCategory keeps the value already in state. For
    // example, if the state has sort "price" and the call is search(filters = listOf(g)), the
    // result is sort "price" with filters [g].
    private fun search(
        sortOptionId: String? = null,
        filters: List<FilterGroup>?,
        filterCategory: FilterCategory? = null,
        firstLoading: Boolean = false,
        pageViewId: UUID? = null,
        reportEmpty: Boolean = false
    ) {
        // Each time a sort id is given, including the one from the arguments, it is stored for
        // analytics and an ApplySortEvent is sent.
        sortOptionId?.let {
            searchViewAnalytics.sortOption.value = it
            analyticsManager.sendEvent(
                ApplySortEvent(
                    it,
                    EventLocation.Search,
                )
            )
        }

        filters?.let {
            searchViewAnalytics.filterGroups.value = it
        }

        // The filters read here are the ones still in state, that is, the filters in force before
        // this call replaces them below.
        if (reportEmpty && pageViewId != null) {
            val selectedFilters = stateLiveData.value?.let { state ->
                state.filters
            } ?: emptyList()

            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId,
                    PageEvent.Type(
                        "NO_FILTERED_RESULTS_RETURNED_CLEAR_FILTERS_BUTTON_CLICKED",
                        "The user is on a page that should have results, but applying filters produced no results, so the user clicked the button to clear filters."
                    ),
                    FiltersAnalytics.toPageAttributes(selectedFilters)
                )
            )
        }

        // The state is rebuilt rather than copied, so fields not passed here, such as
        // searchResult, error and the banners, take SearchState's defaults. The loader is opaque
        // only on a first load and is otherwise drawn over the current results.
        stateLiveData.value = stateLiveData.value?.let {
            SearchState(
                sortOptionId = sortOptionId ?: it.sortOptionId,
                filters = filters ?: it.filters,
                filterCategory = filterCategory ?: it.filterCategory,
                firstLoading = firstLoading,
                isLoaderOpaque = firstLoading,
                communicationsBlock = it.communicationsBlock,
                isQuickAddEnabled = it.isQuickAddEnabled,
                productUIConfigs = it.productUIConfigs,
                suggestionsResult = it.suggestionsResult
            )
        }
        // Cancelling first means only the newest search can write results. Storing the new job in
        // the same field also blocks loadIsEligibleForQuickAdd while the search runs.
        quickAddJob?.cancel()
        quickAddJob = viewModelScope.launch {
            performSearch()
        }

        // Banners are requested again on every search, in their own coroutine, so a slow or failed
        // banner call does not hold up the results.
        viewModelScope.launch { loadBanners(searchTerm) }
    }

    private suspend fun loadBanners(searchTerm: String) {
        // Any result other than Success, or a Success that carries null data, gives null here.
        val banner = (getSearchAdvertisingBanners.fetchBanners(BannerType.Search) as? com.renmero.mobile.android.core.util.archcomponents.result.Result.Success)?.data
        // The banners are kept on the state with the horizontal banners above the grid; a failed
        // load leaves both as they were.
        stateLiveData.value = stateLiveData.value?.let { state ->
            state.copy(
                advertisingBanners = banner ?: state.advertisingBanners,
                horizontalBannerState = banner?.let {
                    // The mapper receives the previous horizontal banner state together with only
                    // the above-grid horizontal product banners.
                    horizontalBannerStateMapper.updateState(
                        state = state.horizontalBannerState,
                        banners = it.banners.getAboveGridHorizontalProductsAdBanners(),
                        shouldRandomStartPoint = it.randomizeInitialHorizontalAdvert,
                        bannerLocation = BannerLocation.SEARCH
                    )
                } ?: state.horizontalBannerState
            )
        }
    }

    // When the flag is off, the eligibility use case is never called. CancellationException is
    // rethrown so that a cancelled coroutine stops instead of reporting false; any other failure
    // is logged and treated as not eligible.
    private suspend fun isQuickAddEnabled(): Boolean = when {
        !isFeatureEnabled.isEnabled(FeatureFlag.QUICK_ADD) -> false

        else -> try {
            Result.success(isEligibleForQuickAdd())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.onFailure {
            Timber.e(it, "getIsEligibleForQuickAdd(): failed")
        }.getOrDefault(false)
    }

    // The type is stored before loading, so loadedSuggestionType reports it even if the load
    // suspends or fails. config.recentSearchesLimit is passed as the page argument.
    private suspend fun loadSuggestions(suggestionType: SuggestionType) {
        Timber.d("Loading Suggestions: $suggestionType")
        this.suggestionType = suggestionType
        val maxSuggestions = config.recentSearchesLimit
        val result = searchSuggestionsRepository.loadSuggestions(
            type = suggestionType,
            page = maxSuggestions
        )
        stateLiveData.value = stateLiveData.value?.copy(
            suggestionsResult = result
        )
    }

    // Loads suggestions for the given type and stores the result on the state.
    internal suspend fun handleBuySuggestion(suggestionType: SuggestionType) = loadSuggestions(suggestionType)

    // Each cluster's products are rebuilt through the basket manager. Only items of the fully
    // qualified common.domain.model ProductItem type are kept, so any other item the basket
    // manager returns is dropped from the cluster.
    private fun withBasketQuantities(clusters: List<SearchResult.Cluster>): List<SearchResult.Cluster> =
        clusters.map { it.copy(products = basketManager.toProductList(it.products).filterIsInstance<com.renmero.mobile.android.common.domain.model.ProductItem>()) }

    // Because search() stores its job in the same field, this returns without doing anything while
    // a search or an earlier check is still running. A check is launched only if the current
    // results have at least one cluster.
    fun loadIsEligibleForQuickAdd() {
        if (quickAddJob?.isActive == true) {
            return
        }

        if (stateLiveData.value?.searchResult?.clusters?.isNotEmpty() == true) {
            quickAddJob = viewModelScope.launch {
                val enabled = isQuickAddEnabled()
                stateLiveData.value = stateLiveData.value?.copy(isQuickAddEnabled = enabled)
            }
        }
    }

    // Only the term and the sort option in state go into the request. await() suspends on the Rx
    // source, so cancelling the job abandons the wait.
    private suspend fun performSearch() {
        try {
            val state = stateLiveData.value
            val results = searchUseCase.build(
                SearchUseCase.Params(
                    searchTerm,
                    state?.sortOptionId,
                    null
                )
            ).await()
            // Results are stored with basket quantities already applied, and firstLoading is
            // cleared so the loader hides.
            stateLiveData.value = stateLiveData.value?.copy(
                searchResult = results.copy(clusters = withBasketQuantities(results.clusters)),
                firstLoading = false
            )
            // The search is recorded for the smart suggestions, which the list's scroll (refined) and an add to the
            // basket (follow-on) then load, once for this screen.
            if (!searchRecorded && isFeatureEnabled.isEnabled(FeatureFlag.SMART_SEARCH_SUGGESTIONS)) {
                searchRecorded = true
                smartSearchTracker.onQueryChanged(searchTerm)
                // The buy and scroll triggers are launched only when the results flag is also on.
                // Each runs in its own coroutine so neither waits on the other.
                if (isFeatureEnabled.isEnabled(FeatureFlag.SMART_SEARCH_SUGGESTIONS_RESULTS)) {
                    viewModelScope.launch { setupSuggestionsLoadBuyTrigger() }
                    viewModelScope.launch { setupSuggestionsLoadScrollTrigger() }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure keeps the previous searchResult in the copy but sets error and clears
            // firstLoading, so the loader does not stay up.
            stateLiveData.value = stateLiveData.value?.copy(error = e, firstLoading = false)
            Timber.e(e, "Failed to perform search: %s", searchTerm)
        }
    }

    // Runs until viewModelScope is cancelled. Before any results arrive, searchResult is null and
    // each emission leaves it null.
    private suspend fun subscribeToBasketChanges() {
        observeBasketQuantity()
            .collect {
                // refresh the basket state of the shown products on every basket change
                stateLiveData.value?.let { state ->
                    stateLiveData.value = state.copy(
                        searchResult = state.searchResult?.let { result ->
                            result.copy(clusters = withBasketQuantities(result.clusters))
                        }
                    )
                }
            }
    }

    // Products are matched by the value of their retailer product id, so every matching product in
    // every cluster changes. The alternatives view state is updated even when there are no search
    // results yet.
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        stateLiveData.value = stateLiveData.value?.let { state ->
            state.copy(
                searchResult = state.searchResult?.let { result ->
                    result.copy(
                        clusters = result.clusters.map {
                            it.copy(products = it.products.map { product -> if (product.retailerProductId.value == favoriteUpdateEvent.retailerProductReference.value) product.copy(isFavorite = favoriteUpdateEvent.favorite) else product })
                        }
                    )
                },
                alternativesViewState = state.alternativesViewState.onFavoriteUpdate(favoriteUpdateEvent)
            )
        }
    }

    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        stateLiveData.value = stateLiveData.value?.let { state ->
            // The search results' products carry no regular, so only the alternatives take it.
            state.copy(
                alternativesViewState = state.alternativesViewState.onRegularUpdate(regularUpdateEvent)
            )
        }
    }

    // Matches products the same way as onFavoriteUpdate but sets isInList from isAdded. If the
    // state is null, nothing changes.
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        stateLiveData.value = stateLiveData.value?.let { state ->
            state.copy(
                searchResult = state.searchResult?.let { result ->
                    result.copy(
                        clusters = result.clusters.map {
                            it.copy(products = it.products.map { product -> if (product.retailerProductId.value == listUpdateEvent.productId.value) product.copy(isInList = listUpdateEvent.isAdded) else product })
                        }
                    )
                },
                alternativesViewState = state.alternativesViewState.onListUpdate(listUpdateEvent)
            )
        }
    }

    // The same page view id is published to pageViewIdFlow, stored as the analytics
    // selectedCategory (which addProductFromSearch later uses as the basket id) and used to track
    // communications block impressions.
    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        pageViewIdFlow.value = pageViewId
        searchViewAnalytics.selectedCategory.value = pageViewId
        communicationsBlockAnalytics.observeAndTrackImpression(pageViewId)
    }

    // Clears the analytics state and the tracked items once the view model is destroyed.
    override fun onCleared() {
        super.onCleared()
        searchViewAnalytics.reset()
        trackedItems.clear()
    }

    // Always records an add of quantity 1 to the basket for the search page. A null
    // contentTemplate becomes "" for both the section and the title.
    fun addProductFromSearch(
        product: ProductItem,
        productIndex: Int,
        addedByFunction: AddedByFunction,
        contentTemplate: String? = null,
        analyticsProductListData: AnalyticsProductListData,
    ) {
        // The search counts as submitted only for products after the first one in the list (index
        // above 0), and only when smart suggestions are enabled.
        if (isFeatureEnabled.isEnabled(FeatureFlag.SMART_SEARCH_SUGGESTIONS) && productIndex > 0) {
            smartSearchTracker.onSearchSubmitted(
                query = currentSearchTerm
            )
        }

        basketManager.trackAddRemoveProduct(
            pageId = PageId.SEARCH,
            basketId = searchViewAnalytics.selectedCategory.value ?: UUID.randomUUID(),
            product = product,
            includeInBasket = true,
            quantity = 1,
            addedByFunction = addedByFunction,
            addedFromSection = contentTemplate.orEmpty(),
            addedFromTitle = contentTemplate.orEmpty(),
            analyticsProductListData = analyticsProductListData,
            actionType = AddRemoveProductActionType.FOP,
            isFromList = false
        )
    }

    // A click event is sent only when the product has a featured campaign with a non-null external
    // advert id; otherwise nothing happens.
    fun onFeaturedProductClicked(product: ProductItem) {
        product.featuredProductCampaign?.externalAdvertId?.let {
            analyticsManager.sendEvent(
                ContentExperienceClickEvent(
                    externalAdvertId = it,
                )
            )
        }
    }

    // One-off actions and navigation the screen performs when they are posted to eventsLiveData.
    sealed class SearchResultEvent {
        data class ShowFilters(val filters: List<FilterGroup>) : SearchResultEvent()

        data class ShowSortOptions(val sortOptions: List<SortOption>) : SearchResultEvent()

        data class ShowFilterCategory(val filterCategories: List<FilterCategory>) :
            SearchResultEvent()

        data class NavigateToRecipeDetails(val banner: RecipeBanner, val sourceEventId: UUID?) :
            SearchResultEvent()

        data class NavigateToRecipeCollectionDetails(
            val banner: CollectionBanner,
            val sourceEventId: UUID?
        ) : SearchResultEvent()

        data class NavigateToProductDetails(val id: String) : SearchResultEvent()

        data class NavigateToProductList(val ids: List<String>) : SearchResultEvent()

        /**
         * Carries the current sort and filters along with the chosen category, so the next results
         * screen can start from the same selection.
         */
        data class NavigateToFilteredByCategoryResults(
            val sortOptionId: String?,
            val filters: List<FilterGroup>?,
            val filterCategory: FilterCategory
        ) : SearchResultEvent()

        data class NavigateToQuickAdd(
            val product: QuickAddProductItem,
            val data: QuickAddAnalyticsData
        ) : SearchResultEvent()

        /**
         * Holds what the screen needs to open and report a product: whether it is featured, its
         * contribution, any promoted campaign, its list analytics data and its position in the
         * list.
         */
        data class ProductClicked(
            val retailerProductId: RetailerProductReference,
            val featured: Boolean,
            val contribution: Double,
            val promotedCampaign: PromotedCampaign?,
            val analyticsData: AnalyticsProductListData,
            val index: Int
        ) : SearchResultEvent()

        /**
         * The deep links carry the source event id so that the opened screen can be tied back to
         * this page's analytics.
         */
        data class LaunchCommunicationsBlockDeepLink(val uri: Uri, val sourceEventId: UUID?) :
            SearchResultEvent()

        data class LaunchAdBannerDeepLink(val uri: Uri, val sourceEventId: UUID?, val title: String) :
            SearchResultEvent()

        data class ShowProductBottomSheet(
            val product: ProductItem,
            val analyticsData: AnalyticsProductListData,
        ) : SearchResultEvent()
    }
}
