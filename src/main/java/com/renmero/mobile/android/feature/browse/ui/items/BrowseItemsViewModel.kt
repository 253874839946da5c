/*
 * Drives a product listing screen for one catalogue tag, either a regular category or a promotions
 * listing, and exposes a nullable products state and one-off events as LiveData. Loading starts in
 * the init blocks. updateState rebuilds the state and launches a fetch into the single loadJob
 * through getProducts or getPromotionProducts. It also loads banners and subscribes once to the
 * communications block. Fetch results land in onBrowseResultSuccess, which appends the page to the
 * products already held, or in onBrowseResultError. UI callbacks then change the state by copy,
 * send analytics tied to the page view id, or post navigation events, while shownImpressionIds
 * keeps impression events to one per id.
 */
package com.renmero.mobile.android.feature.browse.ui.items

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import basket.updateProductQuantity
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.PaginationState
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.browse.CategoryData
import com.renmero.mobile.android.core.common.domain.model.browse.EventBanner
import com.renmero.mobile.android.core.common.domain.model.browse.EventCategory
import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlock
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.ComponentType
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.reference.CatalogueTagReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.EventState
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.browse.domain.usecase.GetProductsForCategoryUseCase
import com.renmero.mobile.android.feature.browse.domain.usecase.GetPromotionsProductsUseCase
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.lib.advertisement.analytics.event.RecipeAdBannerClickEvent
import com.renmero.mobile.android.lib.advertisement.analytics.event.RecipeAdBannerImpressionEvent
import com.renmero.mobile.android.lib.advertisement.analytics.event.RecipeCollectionAdBannerClickEvent
import com.renmero.mobile.android.lib.advertisement.analytics.event.RecipeCollectionAdBannerImpressionEvent
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.advertisement.domain.model.CollectionBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.PositionedBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.RecipeBanner
import com.renmero.mobile.android.lib.advertisement.domain.model.ResponsiveBanner
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.browse.analytics.event.EventBannerImpressionEvent
import com.renmero.mobile.android.lib.browse.analytics.event.SelectSubCategoryEvent
import com.renmero.mobile.android.lib.browse.analytics.event.SubCategoryImpressionEvent
import com.renmero.mobile.android.lib.browse.analytics.event.ViewSubCategoryEvent
import com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalytics
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase
import com.renmero.mobile.android.lib.contentexperience.domain.entity.ContentExperienceClickEvent
import com.renmero.mobile.android.lib.contentexperience.domain.entity.ContentExperienceImpressionEvent
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.AlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.applyListUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyRegularUpdates
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.shopinshop.analytics.ComponentClickEvent
import com.renmero.mobile.android.lib.shopinshop.analytics.ComponentImpressionEvent
import com.renmero.mobile.android.lib.shopinshop.analytics.GridComponentImpressionEvent
import com.renmero.mobile.android.lib.shopinshop.analytics.HeroImageClickEvent
import com.renmero.mobile.android.lib.shopinshop.analytics.NavigationBarMenuClickEvent
import com.renmero.mobile.android.lib.shopinshop.analytics.ShopInShopPageViewEvent
import com.renmero.mobile.android.lib.staticcontent.analytics.RichTextLinkClickEvent
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.ApplyFilterEvent
import com.renmero.mobile.android.service.analytics.events.ApplySortEvent
import com.renmero.mobile.android.service.analytics.events.EventLocation
import com.renmero.mobile.android.service.analytics.events.PageAttributesEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.events.SelectItemPromotionClickEvent
import com.renmero.mobile.android.service.analytics.events.performance.PerformanceEvent
import com.renmero.mobile.android.service.analytics.events.products.FiltersAnalytics
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Takes on product UI configs, impression reporting and product notifications by interface
 * delegation to the injected delegates. It implements BrowseItemsController.Callbacks, so list
 * taps and visibility changes arrive here. savedStateHandle and argsResolver are read only in the
 * first init block, to fix the tag reference, the promotions mode and the page id.
 */
@Suppress("LargeClass", "LongParameterList", "TooManyFunctions")
@HiltViewModel
class BrowseItemsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    argsResolver: BrowseItemsArgumentsResolver,
    private val analyticsManager: AnalyticsManager,
    private val basketManager: BasketManager,
    private val schedulers: AppSchedulers,
    private val uriParser: UriParser,
    private val getProductsForCategory: GetProductsForCategoryUseCase,
    private val getPromotionsProducts: GetPromotionsProductsUseCase,
    private val getAdvertisingBanners: GetAdvertisingBannersUseCase,
    private val preferenceStore: PreferenceStore,
    private val observeCommunicationsBlock: ObserveCommunicationsBlockUseCase,
    private val communicationsBlockAnalytics: CommunicationsBlockAnalytics,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val isEligibleForQuickAdd: IsEligibleForQuickAddUseCase,
    alternativesViewModelDelegate: AlternativesViewModelDelegate,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val filtersAnalytics: FiltersAnalytics,
    private val quickAddPageViewReporter: QuickAddPageViewReporter,
    private val observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    private val timeProvider: TimeProvider,
    private val analyticsProductHighlightDataMapper: AnalyticsProductHighlightDataMapper,
    private val bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    private val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    productNotifications: ProductNotificationsDelegate,
    private val productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    private val notificationController: NotificationController,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    ProductUIConfigsObserver by productUIConfigObserverDelegate,
    ProductImpressionReporter by productImpressionReporterDelegate,
    NotificationObservable,
    ProductNotifications by productNotifications,
    BrowseItemsController.Callbacks {

    // One slot shared by product fetches and quick-add eligibility checks. A new fetch cancels
    // whatever job is held here, and getIsEligibleForQuickAdd does nothing while the held job is
    // still active.
    private var loadJob: Job? = null

    // Set on the first updateState call, so that later reloads do not add a second communications
    // block subscription.
    private var isObservingCommunicationsBlock = false

    // Kept behind its interface type; only the delegate's alternatives calls are used from here.
    private val alternativesDelegate: IAlternativesViewModelDelegate = alternativesViewModelDelegate

    // Every product fetch and category banner request uses this reference, fixed once in init.
    private val catalogueTagReference: CatalogueTagReference
    // Chooses promotion or category fetching, the banner type and location, and the category type
    // sent with shop-in-shop and component analytics.
    private val isPromotions: Boolean

    // Passed to every basket quantity update made from this screen.
    val pageId: PageId

    // Kotlin runs property initialisers and init blocks in declaration order, so this block runs
    // before the fields declared below it; it reads only constructor parameters.
    init {
        val args = argsResolver.resolve(savedStateHandle)
        // The explicit tag reference from the arguments wins, then the category's tag reference,
        // and EMPTY when neither is present.
        catalogueTagReference = args.tagReference ?: args.category?.tagReference ?: CatalogueTagReference.EMPTY
        isPromotions = args.isPromotions
        // For example, promotions with no tag reference and the AEPTU flag on give ALL_PROMOTIONS.
        // Promotions with a tag reference, or with the flag off, give PROMOTIONS, and any
        // non-promotions listing gives SHOP_PRODUCTS.
        pageId = when {
            isPromotions && catalogueTagReference == CatalogueTagReference.EMPTY &&
                isFeatureEnabled.isEnabled(FeatureFlag.AEPTU) -> PageId.ALL_PROMOTIONS

            isPromotions -> PageId.PROMOTIONS

            else -> PageId.SHOP_PRODUCTS
        }
    }

    // Nullable, and every writer goes through a safe call with let or copy, so a null value would
    // stay null; the second init block seeds it before anything else writes to it.
    val productsState = MutableLiveData<BrowseItemsProductsState?>()
    // Carries one-off requests to the screen, such as dialogs, deeplink launches and page view
    // reporting, each wrapped in Event.
    val events = MutableLiveData<Event<BrowseEvent>>()
    // Synchronised because callbacks may add ids from more than one thread. add returns false for
    // an id already present, which is how impression events are limited to one per id. Ids of
    // shop-in-shop pages, components, banners and event sub-categories all share this one set.
    val shownImpressionIds: MutableSet<String> = Collections.synchronizedSet(HashSet())
    val alternativesLiveData: LiveData<List<ProductItem>> = alternativesDelegate.getAlternatives()

    // Holds the id last given to setPageViewId, as a fallback when the reporter helper has none.
    private val pageViewIdFlow = MutableStateFlow<UUID?>(null)

    // Becomes true in onDoneClicked and is consumed by the next successful result, so that one
    // ApplyFilterEvent follows a filter clear.
    private var eventState: EventState<Boolean> = EventState(false)

    // The helper's id wins over the stored one; the result is null until either source has an id,
    // and many analytics calls below are skipped while it is null.
    private val pageViewId: UUID?
        get() = pageViewEventReporterHelper.getPageViewId() ?: pageViewIdFlow.value

    // The state must be non-null before updateState runs, because updateState only rebuilds an
    // existing state.
    init {
        // The feature flags are read once here and copied forward by every later rebuild, so they
        // do not change for the life of this ViewModel.
        productsState.value = BrowseItemsProductsState(
            error = null,
            firstLoading = true,
            isLoaderOpaque = true,
            categoryEventPageEnabled = isFeatureEnabled.isEnabled(
                FeatureFlag.CATEGORY_EVENTS_PAGE,
            ),
            categorySisEnabled = isFeatureEnabled.isEnabled(
                FeatureFlag.SHOP_IN_SHOP_CATEGORY_PAGE,
            ),
            productUIConfigs = productUIConfigObserverDelegate.getProductUIConfigs(),
        )

        // resetPageView is false so the first load neither clears impressions nor asks the screen
        // to report a page view.
        updateState(firstLoading = true, resetPageView = false)

        // Each basket quantity emission re-checks quick-add eligibility.
        subscribeToBasketChanges()

        reportSuccessfulPageLoads()

        // Routes list, favourite and regular updates into the callbacks below, for as long as
        // viewModelScope lives.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this@BrowseItemsViewModel)

        // A change in product UI configs rebuilds the state and reloads from the first page with
        // the current sort and filters.
        productUIConfigObserverDelegate.subscribeToProductUIConfigsChanges(viewModelScope) {
            updateState()
        }

        // pageViewId is usually still null at this point, because setPageViewId has not been
        // called yet.
        analyticsManager.sendEvent(
            PerformanceEvent(
                pageViewId,
                timeProvider.now(),
                PerformanceEvent.Type.Load.Catalog,
                PerformanceEvent.Trigger.START,
            ),
        )

        // Notifications shown through notificationController reach the screen via
        // getNotifications.
        observeNotifications(viewModelScope, this@BrowseItemsViewModel)
    }

    // Gives category listings the banners fetched through the repository for the tag's id, as they
    // come. Promotions listings get the promotions banners, kept only if they are
    // PositionedBanner. Either failure is logged and yields an empty banner list with no
    // randomised first horizontal advert, so the page still shows.
    private suspend fun loadAdvertisingBanners(reference: CatalogueTagReference): AdvertisingBanners {
        if (!isPromotions) {
            // Category banners are used as they come.
            return when (
                val result = getAdvertisingBanners.repository.fetchBanners(BannerType.Category, reference.id)
            ) {
                is Result.Success -> result.data

                is Result.Failure -> {
                    Timber.e("Failed to load adverts", result.error)
                    AdvertisingBanners(
                        randomizeInitialHorizontalAdvert = false,
                        banners = emptyList(),
                    )
                }
            }
        }

        // Promotions banners do not depend on the tag reference passed in.
        return when (val result = getAdvertisingBanners.fetchBanners(BannerType.Promotions)) {
            is Result.Success -> {
                result.data.let { advertisingBanners ->
                    AdvertisingBanners(
                        randomizeInitialHorizontalAdvert = advertisingBanners.randomizeInitialHorizontalAdvert,
                        banners = advertisingBanners.banners.filterIsInstance<PositionedBanner>(),
                    )
                }
            }

            is Result.Failure -> {
                Timber.e("Failed to load adverts", result.error)
                AdvertisingBanners(
                    randomizeInitialHorizontalAdvert = false,
                    banners = emptyList(),
                )
            }
        }
    }

    // Returns false without calling the use case when the QUICK_ADD flag is off. Other failures
    // are logged and treated as not eligible.
    private suspend fun isQuickAddEnabled(): Boolean = if (!isFeatureEnabled.isEnabled(FeatureFlag.QUICK_ADD)) {
        false
    } else {
        try {
            isEligibleForQuickAdd.execute()
        } catch (expected: CancellationException) {
            throw expected
        } catch (error: Throwable) {
            Timber.e(error, "getIsEligibleForQuickAdd(): failed")
            false
        }
    }

    // Applies one fetched page to the state. isEligibleForQuickAdd is the value checked after the
    // fetch, in the same job.
    private fun onBrowseResultSuccess(data: CategoryData, isEligibleForQuickAdd: Boolean) {
        val sip = data.categorySis
        // A shop-in-shop page view is sent at most once per page id, even when later pages return
        // the same shop-in-shop data.
        if (sip != null) {
            sip.id.let { id ->
                if (shownImpressionIds.add(id)) {
                    val sipCategoryType =
                        if (isPromotions) CategoryType.Promotion else CategoryType.DefaultCategory
                    analyticsManager.sendEvent(
                        ShopInShopPageViewEvent(
                            sip.name,
                            id,
                            sipCategoryType,
                        ),
                    )
                }
            }
        }

        // consume returns the held value, so the filter event is sent only for the first result
        // after onDoneClicked.
        if (eventState.consume() == true) {
            analyticsManager.sendEvent(
                ApplyFilterEvent(
                    EventLocation.Category,
                    data.filters,
                    data.totalProductCount,
                ),
            )
        }

        // With a null state the result is dropped.
        productsState.value = productsState.value?.let {

            val alternatives = alternativesDelegate

            // New products are appended to those already held. For example, a state with 20
            // products and a page of 20 more gives 40, while every other field, including
            // pagination state, filters and sort options, comes from the new page.
            val categoryData = data
                .let { categoryData ->
                    it.categoryData
                        ?.let { existing ->
                            categoryData.copy(
                                products = existing.products + categoryData.products,
                            )
                        }
                        ?: categoryData
                }
                .let { categoryData ->
                    if (it.categoryEventPageEnabled) {
                        categoryData
                    } else {
                        categoryData.copy(
                            event = null,
                        )
                    }
                }
                .let { categoryData ->
                    if (it.categorySisEnabled) {
                        categoryData
                    } else {
                        categoryData.copy(
                            categorySis = null,
                        )
                    }
                }
            // The first option marked selected gives the sort id; sortOptions entries may be null,
            // and no selection gives null.
            val newSortId = categoryData.sortOptions.firstOrNull { option -> option?.isSelected == true }?.sortOptionId
            // Each product id is built from the product's index in the combined list and the
            // current sort id.
            val newProductIds = categoryData.products.mapIndexed { index, product ->
                product.toProductId(index, newSortId)
            }

            // The state is copied rather than rebuilt, so loader flags, banners and the
            // communications block stay as they were. Errors from earlier attempts are cleared.
            it.copy(
                sortOptionId = newSortId,
                categoryData = categoryData,
                error = null,
                paginationError = null,
                alternativesViewState = it.alternativesViewState.updateProducts(
                    newProductIds,
                    alternatives::onAlternativesNotRelevant,
                ),
                productIds = newProductIds,
                isEligibleForQuickAdd = isEligibleForQuickAdd,
            )
        }
    }

    // Only the error fields change; products already shown stay in the state, and paginationError
    // is cleared.
    private fun onBrowseResultError(error: Throwable) {
        Timber.d(error)

        productsState.value = productsState.value?.copy(
            error = error,
            paginationError = null,
        )
    }

    // Rebuilds the state for a fresh first-page load. It optionally clears impressions and reports
    // sorting, then launches the fetch and banner load.
    private fun updateState(
        sortOptionId: String? = null,
        filters: List<FilterGroup>? = null,
        firstLoading: Boolean = false,
        reportNoFilteredResults: Boolean = false,
        resetPageView: Boolean = true,
    ) {
        // Arguments left null keep the current sort and filters. For example, onDoneClicked passes
        // an empty list, which is not null, so it replaces the current filters.
        productsState.value = productsState.value?.let { currentState ->
            val newSortOptionId = sortOptionId ?: productsState.value?.sortOptionId
            val newFilters = filters ?: productsState.value?.filters
            val configs = productUIConfigObserverDelegate.getProductUIConfigs()
            // The new state carries over only the communications block, the two flags, categorySis
            // and configs, along with the resolved sort and filters; every other field takes the
            // constructor's default.
            BrowseItemsProductsState(
                sortOptionId = newSortOptionId,
                promotionsOnly = isPromotions,
                filters = newFilters,
                error = null,
                firstLoading = firstLoading,
                isLoaderOpaque = firstLoading,
                communicationsBlock = currentState.communicationsBlock,
                categoryEventPageEnabled = currentState.categoryEventPageEnabled,
                categorySisEnabled = currentState.categorySisEnabled,
                categorySis = currentState.categorySis,
                productUIConfigs = configs,
            )
        }

        // Impressions are cleared before the new page view is requested, so products seen again
        // under the new page view are reported again.
        if (resetPageView) {
            clearImpressions()
            events.value = Event(BrowseEvent.ReportPageViewEvent)
            // A sort event is sent only when a sort id was passed in, not when the current one was
            // reused.
            if (sortOptionId != null) {
                analyticsManager.sendEvent(
                    ApplySortEvent(
                        sortOptionId,
                        EventLocation.Category,
                    ),
                )
            }
        }

        // Sent only when a page view id is known. It reads the filters from the state just rebuilt
        // above, keeping only those that are applied.
        if (reportNoFilteredResults) {
            pageViewId?.let { pageViewId ->
                val filterGroups = productsState.value?.filters.orEmpty()
                val appliedFilters = filterGroups.filter { it.isApplied() }
                analyticsManager.sendEvent(
                    filtersAnalytics.noFilteredResultsClearFiltersEvent(pageViewId, appliedFilters),
                )
            }
        }

        // A fresh PaginationState starts the fetch from the first page.
        if (isPromotions) {
            getPromotionProducts(
                catalogueTagReference,
                PaginationState(),
            )
        } else {
            // Sort and filters are read back from the state just built, so they include the values
            // resolved above.
            val localSortOptionId = productsState.value?.sortOptionId
            val localFilters = productsState.value?.filters
            getProducts(
                PaginationState(),
                catalogueTagReference,
                localSortOptionId,
                localFilters,
            )
        }
        // Banners are reloaded on each call, in their own coroutine, outside loadJob.
        loadBanners()
        // The first call adds a subscription to AutoClearViewModel's disposables, which keeps the
        // communications block in the state up to date on the main thread.
        if (!isObservingCommunicationsBlock) {
            // The flag is set before subscribing, so the subscription is added only once.
            isObservingCommunicationsBlock = true
            addDisposable(
                observeCommunicationsBlock.observe()
                    .subscribeOn(schedulers.computation)
                    .observeOn(schedulers.mainThread)
                    .subscribe { communicationsBlock ->
                        productsState.value = productsState.value?.copy(
                            communicationsBlock = communicationsBlock,
                        )
                    },
            )
        }
    }

    // The time-restricted toast text from the tapped link is shown as it stands.
    override fun onLinkClicked(timeRestrictedToastText: String) {
        showTimeRestrictedToast(timeRestrictedToastText)
    }

    // Reports an alternatives click with false as its flag, then collapses the alternatives
    // section once the delegate has hidden it.
    override fun onProductTapped(product: ProductItem, position: Int, productId: ProductId) {
        reportAlternativesClick(position, product, false)
        alternativesDelegate.hideAlternatives {
            productsState.value = productsState.value?.let { state ->
                state.copy(alternativesViewState = state.alternativesViewState.collapse())
            }
        }
    }

    // Applies a shopping list change to both the loaded products and the alternatives, leaving a
    // state without category data unchanged.
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        productsState.value = productsState.value?.let {
            it.copy(
                categoryData = it.categoryData?.let { data ->
                    data.copy(
                        products = data.products.applyListUpdates(listUpdateEvent),
                    )
                },
                alternativesViewState = it.alternativesViewState.applyListUpdate(listUpdateEvent),
            )
        }
    }

    // Stores the horizontal banner state reported by the view so it is kept across state copies.
    override fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState) {
        productsState.value = productsState.value?.copy(
            horizontalBannerState = horizontalBannerState,
        )
    }

    // Reports a sub-category impression once per category id. The page view part waits on
    // addPageViewEvent until a page view id exists; the view event carries the image file name.
    override fun onEventSubCategoryTap(eventId: String, category: EventCategory) {
        if (!shownImpressionIds.contains(category.id)) {
            shownImpressionIds.add(category.id)
            pageViewEventReporterHelper.addPageViewEvent { pageViewId ->
                analyticsManager.sendEvent(
                    SubCategoryImpressionEvent(
                        pageViewId,
                        category,
                    ),
                )
            }
            analyticsManager.sendEvent(
                ViewSubCategoryEvent(
                    eventId,
                    category.title,
                    category.imageUrl.substring(category.imageUrl.lastIndexOf('/') + 1),
                    "Sub category image ${category.position}",
                ),
            )
        }
    }

    // Sends a select event, then a page event when a page view id is known, then launches the
    // sub-category link as a deeplink.
    override fun onEventSubCategoryPositionTap(eventId: String, eventCategory: EventCategory, position: Int) {
        // The type is the host of the link, or an empty string when the link has no host.
        val type = Uri.parse(eventCategory.link).host ?: ""

        analyticsManager.sendEvent(
            SelectSubCategoryEvent(
                position,
                eventId,
                eventCategory.title,
                eventCategory.link,
                type,
            ),
        )

        // A local copy is taken so the null check below can smart-cast it; the getter reads two
        // sources and might return something else on a later read.
        val pageViewId = pageViewId
        val link = eventCategory.link

        if (pageViewId != null) {
            analyticsManager.sendEvent(
                PageEvent(
                    pageViewId,
                    PageEvent.Type(
                        "SUB_CATEGORY_IMAGE_CLICKED",
                        "User clicked an Events sub category",
                    ),
                    listOf(
                        PageEvent.PageAttribute("SUB_CATEGORY_ID", eventCategory.id),
                        PageEvent.PageAttribute("SUB_CATEGORY_NAME", eventCategory.name),
                        PageEvent.PageAttribute("PARENT_CATEGORY_ID", catalogueTagReference.id),
                        PageEvent.PageAttribute("TYPE", Uri.parse(link).host ?: ""),
                        PageEvent.PageAttribute("VALUE", link),
                    ),
                ),
            )
        }

        events.value = Event(
            BrowseEvent.LaunchEventSubCategoryDeeplink(
                Uri.parse(link),
                PageViewEvent.Source.SUB_CATEGORY_IMAGE_CLICKED,
                this.pageViewId,
            ),
        )
    }

    // Reports an alternatives click with true as its flag and asks the delegate to fetch
    // alternatives for this product.
    override fun onProductCardClicked(product: ProductItem, position: Int, productId: ProductId) {
        reportAlternativesClick(position, product, true)
        alternativesDelegate.showAlternatives(
            productId,
            null,
            viewModelScope,
            { alternatives ->
                productsState.value = productsState.value?.let { state ->
                    state.copy(
                        alternativesViewState = state.alternativesViewState.withAlternatives(productId, alternatives),
                    )
                }
            },
            {
                productsState.value = productsState.value?.let { state ->
                    state.copy(
                        alternativesViewState = state.alternativesViewState.withoutAlternatives(productId),
                    )
                }
            },
            { alternativesDelegate.onAlternativesNotRelevant(productId) },
        )
    }

    // Does nothing until a page has loaded, because sort options come from the category data.
    override fun onSortClicked() {
        productsState.value?.categoryData?.let {
            events.value = Event(BrowseEvent.ShowSortDialog(it.sortOptions))
        }
    }

    // Present for the screen to call; it changes nothing.
    fun onFirstLoadFinished() = Unit

    // Used as the banner location in every banner analytics call below.
    fun getBannerLocation() = if (isPromotions) BannerLocation.PROMOTIONS else BannerLocation.CATEGORY

    // Reports a content experience click and, when a page view id is known, a promotion click. It
    // then opens the promotion.
    override fun onPromotionClicked(
        product: ProductItem,
        promotionId: PromotionReference?,
        index: Int,
        productListName: String,
        retailerPromotionReference: RetailerPromotionReference?,
    ) {
        reportContentExperienceClick(product)

        val pageViewId = pageViewId
        // The event id is what sendEvent returns, so the promotion screen gets null when no page
        // view id is known.
        val promotionEventId: UUID? = if (pageViewId != null) {
            analyticsManager.sendEvent(
                SelectItemPromotionClickEvent(
                    pageViewId,
                    product.retailerProductReference,
                    product.name,
                    product.id,
                    index.toString(),
                    promotionId?.value.orEmpty(),
                    retailerPromotionReference,
                    product.promotion?.description.orEmpty(),
                    productListName,
                ),
            )
        } else {
            null
        }
        events.value = Event(
            BrowseEvent.GoToPromotion(
                promotionId,
                product.promotionTypeOf(),
                promotionEventId,
            ),
        )
    }

    // Re-checks quick-add eligibility once products are loaded. The result updates only
    // isEligibleForQuickAdd in the state.
    fun getIsEligibleForQuickAdd() {
        // An active fetch already checks eligibility when it ends, so a second check is skipped.
        if (loadJob?.isActive == true) return

        if (!productsState.value?.categoryData?.products.isNullOrEmpty()) {
            // Stored in loadJob, so a fetch started later cancels this check before it writes.
            loadJob = viewModelScope.launch {
                val isEligible = isQuickAddEnabled()
                productsState.value = productsState.value?.copy(isEligibleForQuickAdd = isEligible)
            }
        }
    }

    // Reports a content experience click and, when a page view id is known, an ellipsis click,
    // then opens the product bottom sheet.
    override fun onProductViewed(product: ProductItem, analyticsData: AnalyticsProductListData) {
        reportContentExperienceClick(product)

        pageViewId?.let { pageViewId ->
            analyticsManager.sendEvent(
                PageEventMapper.ellipsisClickedEvent(
                    product,
                    pageViewId,
                ),
            )
        }
        events.value = Event(BrowseEvent.ShowProductBottomSheet(product, analyticsData))
    }

    // Sends a content experience click only for products with a featured campaign tracking id.
    private fun reportContentExperienceClick(
        item: ProductItem,
    ) {
        item.featuredProductCampaign?.trackingId?.let {
            analyticsManager.sendEvent(
                ContentExperienceClickEvent(it),
            )
        }
    }

    // A null impression is ignored. Otherwise the impression is reported, and a content experience
    // impression follows when it has a tracking id.
    override fun onProductInfoSelected(impression: ProductInfo?, isInCategoryActivity: Boolean) {
        impression ?: return
        reportProductImpression(impression, isInCategoryActivity)
        impression.trackingId?.let {
            analyticsManager.sendEvent(ContentExperienceImpressionEvent(it))
        }
    }

    override fun onDismissed() {
        showNotifications()
    }

    override fun onProductPositionClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
        reportProductClick(product, position, analyticsData.productList)
        // A product without a restriction group passes null as the group id.
        val quantity = basketManager.getRestrictionGroupQuantity(product.quantityRestrictionGroup?.id)
        events.value = Event(
            BrowseEvent.ProductClicked(
                quantity,
                position,
                product.featuredProductCampaign?.promotedCampaign,
                analyticsData,
                product.retailerProductReference,
                product.isSponsored,
            ),
        )
        reportContentExperienceClick(product)
    }

    // Hides notifications before reporting the quantity change.
    override fun onQuantityChanged(product: ProductItem, position: Int) {
        hideNotifications()
        reportQuantityChange(product, position)
    }

    // Like the sort dialog, the filter dialog needs loaded category data.
    override fun onFiltersClicked() {
        productsState.value?.categoryData?.let {
            events.value = Event(BrowseEvent.ShowFilterDialog(it.filters))
        }
    }

    override fun onPaginationErrorDismissed() {
        productsState.value = productsState.value?.copy(
            paginationError = null,
        )
    }

    // The sort and filter row's clear and the empty filtered state's button both clear the filters;
    // the load-more row, shown, asks for the next page as its retry does.
    override fun onClearClicked() = onDoneClicked()

    override fun onLoadMoreShown() = onLoadMoreRequested()

    // Clears all filters and reloads from the first page. The next successful result then sends a
    // filter event, and the no-results clear event is sent when a page view id is known.
    override fun onDoneClicked() {
        eventState = EventState(true)

        updateState(
            filters = emptyList(),
            reportNoFilteredResults = true,
        )
    }

    // Loads the next page unless a pagination error is showing, no page has loaded yet, or the
    // last page said there are no more pages. The error must be dismissed before paging resumes.
    override fun onLoadMoreRequested() {
        if (productsState.value?.paginationError != null) return

        val paginationState = productsState.value?.categoryData?.paginationState ?: return
        if (!paginationState.hasMorePages) return

        // Passes the last page's pagination state rather than a fresh one, and the current sort
        // and filters, so the new products are appended in onBrowseResultSuccess.
        if (isPromotions) {
            getPromotionProducts(catalogueTagReference, paginationState)
        } else {
            val localSortOptionId = productsState.value?.sortOptionId
            val localFilters = productsState.value?.filters
            getProducts(
                paginationState,
                catalogueTagReference,
                localSortOptionId,
                localFilters,
            )
        }
    }

    override fun getNotifications(): StateFlow<NotificationData?> = notificationController.notifications

    // Reports a content experience click, then hands the product to the basket manager with -1 as
    // the quantity argument, no added-by function, and the FOP action type.
    override fun onAddToBasketClicked(
        product: ProductItem,
        source: String,
        analyticsData: AnalyticsProductListData,
    ) {
        reportContentExperienceClick(product)

        basketManager.updateProductQuantity(
            pageId,
            pageViewId,
            product,
            product.isSponsored,
            -1,
            null,
            source,
            analyticsData = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
        )
    }

    // The page view id is passed as it is, null included.
    override fun onBannerShown(banner: Banner, userSegment: String?, position: Int?) {
        bannerAnalyticsReporter.trackBanner(pageViewId, banner, userSegment, getBannerLocation(), position)
    }

    // Launches the target first; a rich text component then also sends a link click when a page
    // view id is known.
    override fun onComponentLinkClicked(target: Uri, component: Component, position: Int) {
        events.value = Event(BrowseEvent.LaunchDeeplink(target))

        if (component.type == ComponentType.RICH_TEXT) {
            pageViewId?.let { pageViewId ->
                analyticsManager.sendEvent(
                    RichTextLinkClickEvent(
                        pageViewId,
                        component,
                        target,
                        position,
                    ),
                )
            }
        }
    }

    // The click id is null when no page view id is known; a block without a deeplink is tracked
    // but opens nothing.
    override fun onCommunicationsBlockTap(communicationsBlock: CommunicationsBlock) {
        val communicationsBlockEventId = pageViewId?.let {
            communicationsBlockAnalytics.trackClick(communicationsBlock, it)
        }
        communicationsBlock.deeplink?.let { url ->
            events.value = Event(
                BrowseEvent.LaunchCommunicationsBlockDeepLink(
                    url,
                    communicationsBlockEventId,
                ),
            )
        }
    }

    override fun onAlternativesRequested() {
        events.value = Event(BrowseEvent.OpenPharmacyLink)
    }

    // Sends a recipe banner impression at most once per banner id. The id is recorded even when no
    // page view id is known, and then no event is sent.
    override fun onRecipeBannerTap(banner: RecipeBanner, position: Int, analyticsProductListData: String) {
        val id = banner.id
        if (shownImpressionIds.add(id)) {
            pageViewId?.let { pageViewId ->
                analyticsManager.sendEvent(
                    RecipeAdBannerImpressionEvent(
                        pageViewId,
                        banner,
                        analyticsProductListData,
                        position,
                    ),
                )
            }
        }
    }

    // Applies the chosen substitute at the given quantity, recorded as input quantity.
    override fun onSubstituteSelected(
        quantity: Int,
        product: ProductItem,
        source: String,
        analyticsData: AnalyticsProductListData,
    ) {
        basketManager.updateProductQuantity(
            pageId,
            pageViewId,
            product,
            product.isSponsored,
            quantity,
            AddedByFunction.INPUT_QUANTITY,
            source,
            analyticsData = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
        )
    }

    // Sends a recipe collection banner impression at most once per banner id, on the same rule as
    // recipe banners.
    override fun onRecipeCollectionBannerTap(
        banner: CollectionBanner,
        position: Int,
        analyticsProductListData: String,
    ) {
        val id = banner.id
        if (shownImpressionIds.add(id)) {
            pageViewId?.let { pageViewId ->
                analyticsManager.sendEvent(
                    RecipeCollectionAdBannerImpressionEvent(
                        banner,
                        analyticsProductListData,
                        position,
                        pageViewId,
                    ),
                )
            }
        }
    }

    // Banners without a deeplink are neither tracked nor opened; otherwise the tracking event id
    // goes with the launch so the next screen can link to it.
    override fun onBannerClicked(banner: Banner, userSegment: String?, position: Int?) {
        banner.deeplink?.let { url ->
            val deeplink = uriParser.parseUri(url)
            val eventId = bannerAnalyticsReporter.trackBannerWithId(
                pageViewId,
                banner,
                userSegment,
                getBannerLocation(),
                position,
            )
            events.value = Event(BrowseEvent.LaunchAdBannerDeepLink(deeplink, eventId, banner.adId))
        }
    }

    // Applies a favourite change to matching products and shifts the pagination offset to match.
    // For example, unfavouriting a product that was a favourite sets offset to 1 and clears its
    // date, while favouriting one that was not sets -1 and stamps the current time. An unchanged
    // flag keeps the old date and an offset of 0.
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        productsState.value = productsState.value?.let {
            it.copy(
                categoryData = it.categoryData?.let { data ->
                    var offset = 0
                    var time: DateTime? = null
                    val newList = data.products.map { item ->
                        if (item.retailerProductReference == favoriteUpdateEvent.retailerProductReference) {
                            time = item.favoriteDate
                            if (item.isFavorite != favoriteUpdateEvent.isFavorite) {
                                // offset is assigned, not added, so several matching products with
                                // a change still shift the offset by one.
                                offset = if (!favoriteUpdateEvent.isFavorite) 1 else -1
                                time = if (favoriteUpdateEvent.isFavorite) DateTime.now() else null
                            }
                            item.copy(isFavorite = favoriteUpdateEvent.isFavorite, favoriteDate = time)
                        } else {
                            item
                        }
                    }
                    // The offset is shifted even when no product matched, by the value 0 in that
                    // case.
                    data.copy(
                        products = newList,
                        paginationState = data.paginationState.copy(
                            offset = data.paginationState.offset + offset,
                        ),
                    )
                },
                alternativesViewState = it.alternativesViewState.applyFavoriteUpdate(favoriteUpdateEvent),
            )
        }
    }

    // Calls the inherited implementation first, then stores the id as the fallback for pageViewId.
    // It also starts communications block impression tracking and sends whether this is a
    // promotion category.
    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)

        pageViewIdFlow.value = pageViewId

        communicationsBlockAnalytics.observeAndTrackImpression(pageViewId)

        analyticsManager.sendEvent(
            PageAttributesEvent(
                listOf(
                    PageAttributesEvent.Attribute(
                        PageAttributesEvent.Attribute.Type.IS_PROMOTION_CATEGORY,
                        listOf(isPromotions.toString()),
                    ),
                ),
                pageViewId,
            ),
        )
    }

    // Applies a regular change to both the loaded products and the alternatives, in the same way
    // as list updates.
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        productsState.value = productsState.value?.let {
            it.copy(
                categoryData = it.categoryData?.let { data ->
                    data.copy(
                        products = data.products.applyRegularUpdates(regularUpdateEvent),
                    )
                },
                alternativesViewState = it.alternativesViewState.applyRegularUpdate(regularUpdateEvent),
            )
        }
    }

    // Asks the screen to scroll to the given position.
    override fun onPageChanged(position: Int) {
        events.value = Event(BrowseEvent.ScrollToPossition(position))
    }

    // The impression tracking subscription belongs to communicationsBlockAnalytics, not to this
    // ViewModel's disposables, so it is disposed here before super.onCleared.
    override fun onCleared() {
        communicationsBlockAnalytics.subscription?.dispose()
        super.onCleared()
    }

    // Tracks the tap without a position.
    override fun onResponsiveBannerTap(banner: ResponsiveBanner, userSegment: String?) {
        bannerAnalyticsReporter.trackBanner(pageViewId, banner, userSegment, getBannerLocation(), null)
    }

    override fun onCollectionBannerPositionTap(
        banner: CollectionBanner,
        position: Int,
        analyticsProductListData: String,
    ) {
        // The click event id is null when no page view id is known, and navigation still happens.
        val eventId = pageViewId?.let { pageViewId ->
            analyticsManager.sendEvent(
                RecipeCollectionAdBannerClickEvent(
                    banner,
                    analyticsProductListData,
                    position,
                    pageViewId,
                ),
            )
        }
        events.value = Event(
            BrowseEvent.NavigateToRecipeCollectionAdBanner(
                banner,
                eventId,
            ),
        )
    }

    // Sends the number of items in the navigation bar, only when a page view id is known.
    override fun onNavigationBarClicked(navigationBar: NavigationBar) {
        pageViewId?.let { pageViewId ->
            analyticsManager.sendEvent(
                NavigationBarMenuClickEvent(
                    pageViewId,
                    navigationBar.items.size,
                ),
            )
        }
    }

    // Tracks the tap and then picks one destination. A deeplink wins, more than one product opens
    // a list, and exactly one opens its details; with no link and no products the tap is only
    // tracked.
    override fun onResponsiveBannerImageTap(banner: ResponsiveBanner, userSegment: String?) {
        banner.target?.let { target ->
            val eventId = bannerAnalyticsReporter.trackBannerWithId(
                pageViewId,
                banner,
                userSegment,
                getBannerLocation(),
                null,
            )
            val link = target.deeplink
            when {
                link != null -> {
                    val deeplink = uriParser.parseUri(link)
                    events.value = Event(BrowseEvent.LaunchAdBannerDeepLink(deeplink, eventId, banner.adId))
                }

                target.productIds.size > 1 -> {
                    events.value = Event(
                        BrowseEvent.NavigateToProductList(target.productIds),
                    )
                }

                target.productIds.size == 1 -> {
                    events.value = Event(BrowseEvent.NavigateToProductDetails(target.productIds.first()))
                }
            }
        }
    }

    // Forwarded unchanged to notificationController.
    override suspend fun showNotification(
        status: NotificationData.Status,
        message: CharSequence,
        isCardView: Boolean,
        usePagingPadding: Boolean,
        durationMillis: Long,
        onExpire: () -> Unit,
    ) = notificationController.showNotification(
        status,
        message,
        isCardView,
        usePagingPadding,
        durationMillis,
        onExpire,
    )

    // Reports a component the first time it becomes visible. Grid components also send a grid
    // impression, ahead of the general component impression.
    override fun onComponentVisible(shopInShopId: String, component: Component) {
        component.impressionId().let { id ->
            if (shownImpressionIds.add(id)) {
                // The id is already recorded at this point, so a component seen before a page view
                // id exists is not reported later.
                pageViewId?.let { pageViewId ->
                    if (component.isGrid()) {
                        analyticsManager.sendEvent(
                            GridComponentImpressionEvent(
                                pageViewId,
                                component,
                            ),
                        )
                    }

                    analyticsManager.sendEvent(
                        ComponentImpressionEvent(
                            pageViewId,
                            component,
                            "",
                            true,
                        ),
                    )
                }
            }
        }
    }

    // Sends a recipe banner click when a page view id is known, then navigates with the resulting
    // id or null.
    override fun onRecipeBannerPositionTap(banner: RecipeBanner, position: Int, analyticsProductListData: String) {
        val eventId = pageViewId?.let { pageViewId ->
            analyticsManager.sendEvent(
                RecipeAdBannerClickEvent(
                    pageViewId,
                    banner,
                    analyticsProductListData,
                    position,
                ),
            )
        }
        events.value = Event(
            BrowseEvent.NavigateToRecipeAdBanner(
                banner,
                eventId,
            ),
        )
    }

    // Reports a content experience click. Then, depending on the isAnalyticsEnabled preference, it
    // either hands the product to the basket manager with a quantity argument of 1 or sends the
    // user to login.
    override fun onProductDetailsClicked(
        product: ProductItem,
        source: String,
        analyticsData: AnalyticsProductListData,
    ) {
        reportContentExperienceClick(product)

        if (preferenceStore.isAnalyticsEnabled()) {
            basketManager.updateProductQuantity(
                pageId,
                pageViewId,
                product,
                product.isSponsored,
                1,
                null,
                source,
                analyticsData = analyticsData,
                actionType = AddRemoveProductActionType.FOP,
            )
        } else {
            events.value = Event(BrowseEvent.GoToLogin)
        }
    }

    // Reports an event banner impression once per banner id, deferred through addPageViewEvent
    // until a page view id exists.
    override fun onEventBannerTap(eventId: String, eventBanner: EventBanner) {
        if (!shownImpressionIds.contains(eventBanner.id)) {
            shownImpressionIds.add(eventBanner.id)
            pageViewEventReporterHelper.addPageViewEvent { pageViewId ->
                analyticsManager.sendEvent(
                    EventBannerImpressionEvent(
                        pageViewId,
                        eventBanner,
                        eventId,
                    ),
                )
            }
        }
    }

    // Dismisses the notifications.
    override fun onRemoveClicked() {
        dismissNotifications()
    }

    // Clickable component types send a component click, and hero images also send a hero image
    // click, so one tap can send both. A non-blank link is then launched as a grid image deeplink.
    override fun onComponentClicked(shopInShopId: String, component: Component) {
        if (component.type.isClickable()) {
            pageViewId?.let { pageViewId ->
                val categoryType = if (isPromotions) CategoryType.Promotion else CategoryType.DefaultCategory
                analyticsManager.sendEvent(
                    ComponentClickEvent(
                        pageViewId,
                        component,
                        categoryType,
                        true,
                    ),
                )
            }
        }

        if (component.type == ComponentType.HERO_IMAGE) {
            pageViewId?.let { pageViewId ->
                val categoryType = if (isPromotions) CategoryType.Promotion else CategoryType.DefaultCategory
                analyticsManager.sendEvent(
                    HeroImageClickEvent(
                        pageViewId,
                        component,
                        categoryType,
                    ),
                )
            }
        }

        component.link.takeIf { it.isNotBlank() }?.let { link ->
            events.value = Event(
                BrowseEvent.LaunchEventSubCategoryDeeplink(
                    Uri.parse(link),
                    PageViewEvent.Source.GRID_IMAGE,
                    pageViewId,
                ),
            )
        }
    }

    // Cancelling the previous job first means only the latest request can write to the state. An
    // earlier page fetch or eligibility check still running is dropped.
    private fun getProducts(
        paginationState: PaginationState,
        reference: CatalogueTagReference,
        sortOptionId: String?,
        filters: List<FilterGroup>?,
    ) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Quick-add eligibility is checked after a successful fetch and in the same coroutine,
            // so cancellation stops both.
            when (val result = getProductsForCategory(reference, paginationState, sortOptionId, filters)) {
                is Result.Success -> onBrowseResultSuccess(result.data, isQuickAddEnabled())
                is Result.Failure -> onBrowseResultError(result.error)
            }
        }
    }

    // Same rule as getProducts, but it fetches promotion products with no sort or filters.
    private fun getPromotionProducts(
        reference: CatalogueTagReference,
        paginationState: PaginationState,
    ) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            when (val result = getPromotionsProducts(reference, paginationState)) {
                is Result.Success -> onBrowseResultSuccess(result.data, isQuickAddEnabled())
                is Result.Failure -> onBrowseResultError(result.error)
            }
        }
    }

    // Not stored in loadJob, so product fetches do not cancel it; each updateState call starts a
    // new banner load.
    private fun loadBanners() {
        viewModelScope.launch {
            val banners = loadAdvertisingBanners(catalogueTagReference)
            productsState.value = productsState.value?.copy(
                advertisingBanners = banners,
            )
        }
    }

    // Runs for the life of viewModelScope, calling getIsEligibleForQuickAdd for each basket
    // quantity emission.
    private fun subscribeToBasketChanges() {
        viewModelScope.launch {
            observeBasketQuantity().collect {
                getIsEligibleForQuickAdd()
            }
        }
    }

    // Launched once from init and lives in viewModelScope.
    private fun reportSuccessfulPageLoads() {
        viewModelScope.launch {
            pageViewEventReporterHelper.reportSuccessfulPageLoads()
        }
    }
}
