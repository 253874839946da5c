/*
 * Drives the favourites product screen by keeping one FavoritesProductsState in a StateFlow that
 * loaders and callbacks rewrite, and by sending one-shot navigation and sheet requests through the
 * events LiveData. Construction builds the first state from feature flags and product UI configs.
 * It then starts the first favourites load, the basket, config and dynamic product update
 * subscriptions, and performance analytics. The clear and promotion-toggle actions go through
 * reloadFavorites, which rebuilds the state and restarts paging, while loadNextPage continues from
 * the stored pagination state. The favourites request and the quick-add eligibility check share
 * one Job, so starting a favourites request cancels whichever of them is running.
 */
package com.renmero.mobile.android.feature.favorites.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.badge.QuantityBadgeVariant
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.favorites.domain.usecase.GetFavoriteProductsUseCase
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.lib.advertisement.SetAdvertsCallback
import com.renmero.mobile.android.lib.advertisement.analytics.BannerAnalyticsReporter
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase
import com.renmero.mobile.android.lib.favorites.di.FavoritesContainer
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterCallbacks
import com.renmero.mobile.android.lib.filters.ui.SortAndFilterState
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.AlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.product.ui.model.applyListUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyRegularUpdates
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.AnalyticsReportHelper
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.performance.PerformanceEvent
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt-injected view model whose NotificationObservable, ProductNotifications and
 * ProductImpressionReporter members are served by the injected controller and delegates. The class
 * itself supplies the dynamic product update, sort and filter, and product UI config callbacks.
 * Most constructor parameters are copied into private properties, some of them typed as their
 * interfaces.
 */
@HiltViewModel
class FavoritesViewModel @Inject constructor(
    basketManager: BasketManager,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    getFavoriteProducts: GetFavoriteProductsUseCase,
    getNewAdvertsBanners: GetAdvertisingBannersUseCase,
    alternativesViewModelDelegate: AlternativesViewModelDelegate,
    isEligibleForQuickAdd: IsEligibleForQuickAddUseCase,
    quickAddPageViewReporter: QuickAddPageViewReporter,
    analyticsManager: AnalyticsManager,
    observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    timeProvider: TimeProvider,
    analyticsProductHighlightDataMapper: AnalyticsProductHighlightDataMapper,
    uriParser: UriParser,
    bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    pageViewEventReporterHelper: PageViewEventReporterHelper,
    horizontalBannerStateMapper: HorizontalBannerStateMapper,
    productNotifications: ProductNotificationsDelegate,
    schedulers: AppSchedulers,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    notificationController: NotificationController,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    SortAndFilterCallbacks,
    ProductUIConfigsObserver,
    NotificationObservable by notificationController,
    ProductNotifications by productNotifications,
    ProductImpressionReporter by productImpressionReporterDelegate {
    /**
     * Holds whichever was launched last: the favourites request or the quick-add eligibility
     * check. getFavorites cancels it before starting, and getIsEligibleForQuickAdd returns early
     * while it is active.
     */
    private var job: Job? = null
    /**
     * Set from outside and may stay null; setPageViewId forwards each new page-view id to it only
     * when it is present.
     */
    var container: FavoritesContainer? = null
    var advertsCallback: SetAdvertsCallback? = null
    private val basketManager: BasketManager = basketManager
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled
    private val getFavoriteProductsUseCase: GetFavoriteProductsUseCase = getFavoriteProducts
    private val getAdvertisingBannersUseCase: GetAdvertisingBannersUseCase = getNewAdvertsBanners
    private val alternativesDelegate: IAlternativesViewModelDelegate = alternativesViewModelDelegate
    private val isEligibleForQuickAddUseCase: IsEligibleForQuickAddUseCase = isEligibleForQuickAdd
    private val quickAddPageViewReporter: QuickAddPageViewReporter = quickAddPageViewReporter
    private val analyticsManager: AnalyticsManager = analyticsManager
    private val observeBasketQuantityUseCase: ObserveBasketQuantityUseCase = observeBasketQuantity
    private val timeProvider: TimeProvider = timeProvider
    private val analyticsProductHighlightDataMapper = analyticsProductHighlightDataMapper
    private val uriParser = uriParser
    private val bannerAnalyticsReporter: BannerAnalyticsReporter = bannerAnalyticsReporter
    private val pageViewEventReporterHelper = pageViewEventReporterHelper
    private val horizontalBannerStateMapper = horizontalBannerStateMapper
    /**
     * Assigned in init only after the feature flags and initial UI configs have been read; state
     * is the read-only view that the screen collects.
     */
    private val productsState: MutableStateFlow<FavoritesProductsState>
    val state: StateFlow<FavoritesProductsState>
    /**
     * Each emission is wrapped in Event and assigned through value, which LiveData allows only on
     * the main thread.
     */
    private val eventLiveData = MutableLiveData<Event<FavoritesEvent>>()
    val events: LiveData<Event<FavoritesEvent>> = eventLiveData
    /**
     * Exposes the alternatives delegate's own event stream unchanged.
     */
    val alternativesLiveData = alternativesViewModelDelegate.alternativesEvents
    /**
     * Built with the app schedulers; init subscribes it so that each PerformanceEvent is copied
     * with the helper's page-view id and then sent through analyticsManager.
     */
    private val analyticsReportHelper = AnalyticsReportHelper<PerformanceEvent>(schedulers)

    /**
     * Keeps only page-view events for the favourites page and holds the latest uuid. Because
     * sharing starts eagerly with a null initial value, the value stays null until the first
     * matching event arrives, and each later event replaces it.
     */
    private val pageViewIdFlow: StateFlow<UUID?> =
        pageViewEventReporterHelper.pageViewEvents()
            .filter { it.pageId == PageId.FAVOURITES }
            .map { it.uuid }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Only the configs present at construction are read here; later changes arrive through the
        // subscription set up further down in init.
        @Suppress("DEPRECATION")
        val initialProductUIConfigs = productUIConfigObserverDelegate.getProductUIConfigs()
        @Suppress("DEPRECATION")
        val hasDietaryFilters = isFeatureEnabled.isEnabled(FeatureFlag.DIETARY_AND_LIFESTYLE_FILTER_FAVORITES)
        // Sort options and filters start hidden with zero active filters. smallerButtons follows
        // SMP_REDUCE_SORT_FILTER, and the badge is Secondary when FILTERS_UX_UPDATES is on and
        // Action otherwise.
        val sortAndFilterState = SortAndFilterState(
            showSortOptions = false,
            showFilters = false,
            smallerButtons = @Suppress("DEPRECATION") isFeatureEnabled.isEnabled(FeatureFlag.SMP_REDUCE_SORT_FILTER),
            filterBadgeVariant = if (@Suppress("DEPRECATION") isFeatureEnabled.isEnabled(FeatureFlag.FILTERS_UX_UPDATES)) QuantityBadgeVariant.Secondary.instance else QuantityBadgeVariant.Action.instance,
            activeFilterCounter = 0,
        )
        val initialProductsState = FavoritesProductsState(
            sortOptionId = null,
            promotionsOnly = false,
            filters = null,
            communicationsBlock = null,
            sortAndFilterState = sortAndFilterState,
            firstLoading = true,
            hasDietaryFilters = hasDietaryFilters,
            productUIConfigs = initialProductUIConfigs,
        )
        // This must run before the loading and subscription calls below, since all of them read or
        // update productsState.
        productsState = MutableStateFlow(value = initialProductsState)
        state = productsState.asStateFlow()

        // The page-view id may still be null here; the report helper attaches the id when sending.
        (pageViewIdFlow.value ?: UUID.randomUUID()).let { pageViewId ->
            analyticsReportHelper.emitEvent(
                PerformanceEvent(
                    pageViewId = pageViewId,
                    timestamp = timeProvider.now(),
                    type = PerformanceEvent.Type.Load.Favorites,
                    trigger = PerformanceEvent.Trigger.START,
                ),
            )
        }

        // Forwards each non-null favourites page-view id to setPageViewId. The null that stateIn
        // starts with is skipped, so nothing is forwarded before the first favourites page-view
        // event.
        pageViewIdFlow
            .onEach { newPageViewId ->
                when (newPageViewId) {
                    null -> {
                        // Do nothing
                    }
                    else -> {
                        setPageViewId(newPageViewId)
                    }
                }
            }
            .launchIn(viewModelScope)

        // This first load passes only firstLoading, so the sort, filter and promotion settings
        // come from the initial state built above.
        loadFavorites(firstLoading = true)

        subscribeToBasketChanges()

        // Config changes overwrite productUIConfigs alone. loadFavorites copies that field
        // forward, so a reload keeps the newest configs.
        productUIConfigObserverDelegate.subscribeToProductUIConfigsChanges(
            coroutineScope = viewModelScope,
            onConfigUpdate = { configs ->
                productsState.update {
                    it.copy(productUIConfigs = configs)
                }
            },
        )

        // Registers this view model so that list, favourite and regular changes made elsewhere
        // reach onListUpdate, onFavoriteUpdate and onRegularUpdate.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)

        // The sender casts each PerformanceEvent to the analytics Event type before sending. The
        // subscription is registered through addDisposable.
        addDisposable(
            analyticsReportHelper.subscribe(
                { pageViewId, event -> event.copy(pageViewId = pageViewId) },
                { event -> analyticsManager.sendEvent(event as com.renmero.mobile.android.service.analytics.Event) },
            ),
        )

        // Starts the delegated product notification observation in viewModelScope, passing this
        // view model.
        observeNotifications(viewModelScope, this)
    }

    /**
     * collectLatest writes each new basket quantity into totalItemsInBasket, and getAndUpdate's
     * returned old value is ignored. loadFavorites copies this count forward, so a reload keeps
     * the last quantity until the next emission.
     */
    private fun subscribeToBasketChanges() {
        viewModelScope.launch {
            observeBasketQuantityUseCase
                .invoke()
                .collectLatest { quantity ->
                    productsState.getAndUpdate {
                        it.copy(
                            totalItemsInBasket = quantity,
                        )
                    }
                }
        }
    }

    /**
     * Returns false without calling the use case when QUICK_ADD is off, and logs and returns false
     * on any other failure. CancellationException is rethrown so that a cancelled job stops
     * instead of writing false into the state.
     */
    private suspend fun isEligibleForQuickAdd(): Boolean =
        if (@Suppress("DEPRECATION") isFeatureEnabledUseCase.isEnabled(FeatureFlag.QUICK_ADD)) {
            try {
                isEligibleForQuickAddUseCase()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Timber.e(e, "isEligibleForQuickAdd(): failed")
                false
            }
        } else {
            false
        }

    /**
     * For example, with sortOptionId "a", promotionsOnly true and one filter group in the state, a
     * call that passes only promotionsOnly = false keeps "a" and the filter group and sets
     * promotionsOnly to false. categoryData, error and advertisingBanners are not passed, so they
     * drop to the state's defaults until the new requests finish.
     */
    private fun loadFavorites(
        sortOptionId: String? = null,
        filters: List<FilterGroup>? = null,
        promotionsOnly: Boolean? = null,
        firstLoading: Boolean = false,
    ) {
        // A null argument means "keep the current value", so filters can only be cleared by
        // passing an empty list. Fields not passed below take FavoritesProductsState's defaults,
        // so loaded products, banners and quick-add eligibility go back to those
        // defaults until reloaded or re-emitted.
        val currentState = productsState.value
        // Starts from a fresh state, keeping only the settings that survive a reload
        productsState.value =
            FavoritesProductsState(
                sortOptionId = sortOptionId ?: productsState.value.sortOptionId,
                promotionsOnly = promotionsOnly ?: productsState.value.promotionsOnly,
                filters = filters ?: productsState.value.filters,
                communicationsBlock = currentState.communicationsBlock,
                sortAndFilterState = currentState.sortAndFilterState,
                firstLoading = firstLoading,
                hasDietaryFilters = currentState.hasDietaryFilters,
                productUIConfigs = currentState.productUIConfigs,
                totalItemsInBasket = currentState.totalItemsInBasket,
            )

        // A new PaginationState makes every load here restart from the first page and discards the
        // removeOffset that onFavoriteUpdate accumulated.
        val paginationState = PaginationState()
        // The arguments are read back from the state written just above, so nulls have already
        // been replaced by the kept values.
        getFavorites(
            paginationState,
            productsState.value.sortOptionId,
            productsState.value.filters,
            productsState.value.promotionsOnly,
        )

        // Banners are refetched on every load or reload, alongside the favourites request.
        loadBanners()
    }

    /**
     * Impressions are paused before the state is reset. Afterwards the reporter is given a
     * provider that reads pageViewIdFlow's value when it is called, not the value at reload time.
     */
    fun reloadFavorites(
        sortOptionId: String? = null,
        filters: List<FilterGroup>? = null,
        promotionsOnly: Boolean? = null,
    ) {
        pauseImpressions()
        loadFavorites(
            sortOptionId = sortOptionId,
            filters = filters,
            promotionsOnly = promotionsOnly,
        )
        pageViewEventReporterHelper.setReporter { setPageViewIdProvider { pageViewIdFlow.value } }
    }

    /**
     * Does nothing before the first successful load, when categoryData is null, or when the
     * pagination state reports nothing more to load. Because getFavorites cancels the shared job,
     * calling this during a reload cancels the reload request.
     */
    fun loadNextPage() {
        val currentState = productsState.value
        val paginationState = currentState.categoryData?.paginationState ?: return
        if (!paginationState.hasMoreToLoad) return
        getFavorites(
            paginationState,
            currentState.sortOptionId,
            currentState.filters,
            currentState.promotionsOnly,
        )
    }

    /**
     * Emits nothing until categoryData holds sort options, so a tap before the first successful
     * load is ignored.
     */
    override fun onSortClicked() {
        productsState.value.categoryData?.sortOptions?.let { options ->
            eventLiveData.value = Event(FavoritesEvent.ShowSortOptions(sortOptions = options))
        }
    }

    /**
     * The current page-view id, which may be null, travels with the filter groups so the filter
     * screen can use it.
     */
    override fun onFiltersClicked() {
        productsState.value.categoryData?.filters?.let { options ->
            eventLiveData.value =
                Event(
                    FavoritesEvent.ShowFilterOptions(
                        filterGroups = options,
                        pageViewId = pageViewIdFlow.value,
                    ),
                )
        }
    }

    /**
     * The analytics event is sent only once a favourites page-view id is known, but the reload
     * always runs. For example, a state with one filter group and promotionsOnly true reloads with
     * no filters and promotionsOnly false, while the sort option is kept.
     */
    override fun onClearClicked() {
        pageViewIdFlow.value?.let {
            val type =
                PageEvent.Type(
                    name = "CLEAR_FILTERS_BUTTON_CLICKED",
                    description = "User clicked on Clear filters button on Favorites page",
                )
            val event = PageEvent(pageViewId = it, type = type, attributes = emptyList())
            analyticsManager.sendEvent(event)
        }
        reloadFavorites(filters = emptyList(), promotionsOnly = false)
    }

    /**
     * Does nothing here; the state is not changed.
     */
    override fun onDoneClicked() {}

    /**
     * The toggleState attribute carries "true" or "false". As with clear, the analytics event
     * needs a known page-view id, but the reload always runs with the new toggle value.
     */
    fun onPromotionToggleClicked(isOn: Boolean) {
        pageViewIdFlow.value?.let {
            val type =
                PageEvent.Type(
                    name = "FAVORITES_OFFERS_TOGGLE_CLICKED",
                    description = "User clicked on promotion toggle on Favorites page",
                )
            val pageAttribute = PageEvent.PageAttribute(type = "toggleState", value = isOn.toString())
            val event = PageEvent(pageViewId = it, type = type, attributes = listOf(pageAttribute))
            analyticsManager.sendEvent(event)
        }
        reloadFavorites(promotionsOnly = isOn)
    }

    /**
     * Delegates the whole add to basketManager with the favourites page id and the FOP action
     * type. pageViewId is null if no favourites page-view event has arrived yet.
     */
    fun addToBasket(
        product: ProductItem,
        index: Int,
        addedByFunction: AddedByFunction?,
        source: String?,
        analyticsData: AnalyticsProductListData,
    ) {
        basketManager.addToBasket(
            pageId = PageId.FAVOURITES,
            pageViewId = pageViewIdFlow.value,
            product = product,
            featured = product.isFeatured,
            position = index,
            addedBy = addedByFunction,
            productListName = source,
            analyticsProductListData = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
        )
    }

    /**
     * Cancels any running favourites request or quick-add check before launching this one, so only
     * the latest request can write its result.
     */
    private fun getFavorites(
        paginationState: PaginationState,
        sortOptionId: String?,
        filters: List<FilterGroup>?,
        promotionsOnly: Boolean,
    ) {
        job?.cancel()
        job =
            viewModelScope.launch {
                // The result replaces categoryData as a whole (a failure keeps it and sets the error),
                // and firstLoading is cleared only once a request completes.
                val result =
                    getFavoriteProductsUseCase(
                        context = paginationState,
                        sortOptionId = sortOptionId,
                        filters = filters,
                        displayOnOfferOnly = promotionsOnly,
                    )
                // A success replaces categoryData with the use case's result and clears error. A
                // failure keeps the old categoryData and stores the exception. A request cancelled
                // before it returns writes nothing, so firstLoading stays unchanged.
                productsState.update {
                    it.copy(categoryData = result.getOrNull() ?: it.categoryData, error = result.exceptionOrNull(), firstLoading = false)
                }
            }
    }

    /**
     * Runs only when no favourites request or earlier check is active and at least one product is
     * loaded. Its job replaces the shared one, so a later getFavorites cancels it. Any reload
     * resets isEligibleForQuickAdd to the state's default.
     */
    fun getIsEligibleForQuickAdd() {
        if (job?.isActive == true) return
        val products = productsState.value.categoryData?.products
        if (products.isNullOrEmpty()) return

        job =
            viewModelScope.launch {
                val isEligible = isEligibleForQuickAdd()

                productsState.update {
                    it.copy(isEligibleForQuickAdd = isEligible)
                }
            }
    }

    /**
     * Applies the list change both to the loaded products and to the alternatives view state. When
     * categoryData is null, it stays null.
     */
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        productsState.value =
            productsState.value.copy(
                categoryData = productsState.value.categoryData?.let { it.copy(products = it.products.applyListUpdates(listUpdateEvent)) },
                alternativesViewState = productsState.value.alternativesViewState.onListUpdate(listUpdateEvent),
            )
    }

    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        // Marks an item's favourite change in the pagination's removed offset: a product turning
        // non-favourite adds 1 and one turning favourite subtracts 1. No change happens when the
        // item is absent or its flag already matches. For example, a removed offset of 0 with one
        // product un-favourited becomes 1 (the next page starts one product earlier). The counter is overwritten, not summed, so with repeated ids
        // only the last changed match counts.
        val updatedCategoryData =
            productsState.value.categoryData?.let { categoryData ->
                // Adjust the pagination offset when an item's favourite state changes
                var offsetChange = 0
                val products =
                    categoryData.products.map { item ->
                        if (item.retailerProductId == favoriteUpdateEvent.retailerProductReference) {
                            if (item.isFavorite != favoriteUpdateEvent.isFavorite) {
                                offsetChange = if (!favoriteUpdateEvent.isFavorite) 1 else -1
                            }
                            item.copy(isFavorite = favoriteUpdateEvent.isFavorite)
                        } else {
                            item
                        }
                    }
                // removeOffset moves by at most 1 per event, so the next loadNextPage starts from
                // the adjusted position. When categoryData is null, the whole result is null.
                val paginationState = categoryData.paginationState
                categoryData.copy(
                    products = products,
                    paginationState = paginationState.copy(removeOffset = paginationState.removeOffset + offsetChange),
                )
            }
        // The alternatives view state is updated even when no products are loaded.
        productsState.value =
            productsState.value.copy(
                categoryData = updatedCategoryData,
                alternativesViewState = productsState.value.alternativesViewState.onFavoriteUpdate(favoriteUpdateEvent),
            )
    }

    /**
     * Same pattern as onListUpdate: when products are loaded, the regular change is applied to
     * them, and it is always applied to the alternatives view state.
     */
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        productsState.value =
            productsState.value.copy(
                categoryData = productsState.value.categoryData?.let { it.copy(products = it.products.applyRegularUpdates(regularUpdateEvent)) },
                alternativesViewState = productsState.value.alternativesViewState.onRegularUpdate(regularUpdateEvent),
            )
    }

    /**
     * Besides the inherited handling, it passes the id to the performance analytics helper and to
     * the container when one is set.
     */
    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        analyticsReportHelper.emitPageViewId(pageViewId)
        container?.setPageViewId(pageViewId)
    }

    /**
     * Each call launches a separate fetch. When reloads overlap, the fetch that finishes last
     * decides which banners are shown.
     */
    private fun loadBanners() {
        viewModelScope.launch {
            // Banners load in their own coroutine, so cancelling the shared job does not stop
            // them. A failed fetch leaves no banners.
            val banners = getAdvertisingBannersUseCase.fetchBanners(BannerType.Favorites)
            productsState.update {
                it.copy(
                    advertisingBanners = if (banners is Result.Success) banners.data else null,
                )
            }
        }
    }

    /**
     * Asks the screen to open category browsing when the favourites result is empty.
     */
    fun onEmptyResultAction() {
        eventLiveData.value = Event(FavoritesEvent.BrowseCategories)
    }

    /**
     * The page-view id may be null if no favourites page-view event has arrived yet.
     */
    fun onPharmacyBadgeClick() {
        eventLiveData.value = Event(FavoritesEvent.PharmacyBadgeClicked(pageViewId = pageViewIdFlow.value))
    }

    /**
     * One-shot requests that the screen handles from the events LiveData; each one is wrapped in
     * Event when it is emitted.
     */
    sealed class FavoritesEvent {
        data object BrowseCategories : FavoritesEvent()

        data class GoToPromotion(
            val promotionId: PromotionReference,
            val promotionType: PromotionType,
            val sourceEventId: UUID?,
        ) : FavoritesEvent()

        data class PharmacyBadgeClicked(
            val pageViewId: UUID?,
        ) : FavoritesEvent()

        data class ProductClicked(
            val retailerProductId: RetailerProductReference,
            val contribution: Double,
            val featured: Boolean,
            val analyticsData: AnalyticsProductListData,
            val index: Int,
        ) : FavoritesEvent()

        /**
         * Carries categoryData's sort options as an untyped list, so the receiver has to cast the
         * elements.
         */
        data class ShowSortOptions(
            val sortOptions: List<*>,
        ) : FavoritesEvent()

        /**
         * Carries categoryData's filter groups untyped, together with the page-view id at the time
         * of the tap.
         */
        data class ShowFilterOptions(
            val filterGroups: List<*>,
            val pageViewId: UUID?,
        ) : FavoritesEvent()

        /**
         * pageViewId defaults to null when it is not given.
         */
        data class ShowProductBottomSheet(
            val product: ProductItem,
            val analyticsData: AnalyticsProductListData,
            val pageViewId: UUID? = null,
        ) : FavoritesEvent()

        data class NavigateToQuickAdd(
            val product: QuickAddProductItem,
            val data: QuickAddAnalyticsData,
        ) : FavoritesEvent()

        /**
         * Carries the banner's link as a Uri together with its title and the id of the event that
         * led to it.
         */
        data class LaunchAdBannerDeepLink(
            val uri: Uri,
            val sourceEventId: UUID?,
            val title: String,
        ) : FavoritesEvent()

        data object PopBackStack : FavoritesEvent()
    }
}
