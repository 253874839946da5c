/*
 * Drives a screen that shows one shop-in-shop page of products, loaded by a URL key taken from
 * navigation arguments. All screen data lives in one mutable state flow. Each change replaces that
 * value, and the flow is mapped into loading, error or success states for the UI. Loading runs
 * once at creation and again on fetchProducts. After that, basket quantity emissions, list,
 * regular and favorite updates, and product UI config changes each rewrite the products,
 * alternatives or configs in that same state. User actions either go straight to the basket
 * manager or analytics manager, or become one-shot events posted to a LiveData for the screen to
 * act on.
 */
package com.renmero.mobile.android.feature.shopinshop.ui

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.domain.model.shopinshop.Component
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBar
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shopinshop.CategoryType
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.feature.shopinshop.GetCatalogueTagCrumbTrailImpl
import com.renmero.mobile.android.feature.shopinshop.domain.GetShopInShopUseCase
import com.renmero.mobile.android.feature.shopinshop.ui.action.GetCatalogueTagCrumbTrail
import com.renmero.mobile.android.lib.basket.domain.usecase.ObserveBasketQuantityUseCase
import com.renmero.mobile.android.lib.contentexperience.domain.entity.ContentExperienceClickEvent
import com.renmero.mobile.android.lib.contentexperience.domain.entity.ContentExperienceImpressionEvent
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.applyListUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyRegularUpdates
import com.renmero.mobile.android.lib.product.ui.model.toProductId
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.quickadd.ui.model.toQuickAddProductItem
import com.renmero.mobile.android.lib.shopinshop.analytics.ShopInShopPageViewEvent
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Hilt-injected view model that hands notifications, product notifications and impression
 * reporting to injected objects through Kotlin interface delegation, and is itself the callback
 * target for dynamic product updates and the observer of product UI configs.
 */
@HiltViewModel
internal class ShopInShopViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val basketManager: BasketManager,
    private val getShopInShop: GetShopInShopUseCase,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val uriParser: UriParser,
    private val isEligibleForQuickAdd: IsEligibleForQuickAddUseCase,
    private val alternativesViewModelDelegate: IAlternativesViewModelDelegate,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val quickAddPageViewReporter: QuickAddPageViewReporter,
    observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    private val analyticsProductHighlightDataMapper: AnalyticsProductHighlightDataMapper,
    getCatalogueTagCrumbTrail: GetCatalogueTagCrumbTrailImpl,
    shopInShopArgsResolver: ShopInShopArgsResolver,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productNotifications: ProductNotificationsDelegate,
    notificationController: NotificationController,
    savedStateHandle: SavedStateHandle,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    ProductUIConfigsObserver,
    NotificationObservable by notificationController,
    ProductNotifications by productNotifications,
    ProductImpressionReporter by productImpressionReporterDelegate {

    /**
     * Like the next two fields, this takes the implementation type from the constructor and stores
     * it as its interface, so the class body calls only the interface.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    private val observeBasketQuantity: ObserveBasketQuantityUseCase = observeBasketQuantity

    private val getCatalogueTagCrumbTrail: GetCatalogueTagCrumbTrail = getCatalogueTagCrumbTrail

    /**
     * Navigation arguments rebuilt from the saved state; they supply the URL key used by both
     * loaders and the source fields of the page view event.
     */
    private val args: ShopInShopFragmentArgs = ShopInShopFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Most writers build the new value by copying the current one. The two load paths instead
     * build a fresh ShopInShopScreenData and carry only productUIConfigs forward, so a new field
     * must be handled in both kinds of write.
     */
    private val mutableScreenState = MutableStateFlow(ShopInShopScreenData())
    /**
     * Branch order matters: loading wins over an error, and a finished state with no page counts
     * as an error even when no throwable was stored, so Error can carry a null throwable.
     */
    val screenStateFlow: Flow<ShopInShopState> = mutableScreenState.map { state ->
        when {
            state.isLoading -> ShopInShopState.Loading
            state.error != null || state.shopInShopPage == null -> ShopInShopState.Error(throwable = state.error)
            else -> ShopInShopState.Success(
                shopInShopPage = state.shopInShopPage,
                isEligibleForQuickAdd = state.isEligibleForQuickAdd,
                alternativesViewState = state.alternativesViewState,
                productIds = state.productIds,
                productUIConfigs = state.productUIConfigs,
                isComposeFopEnabled = state.isComposeFopEnabled,
            )
        }
    }

    /**
     * One-shot screen events; each call site wraps a new ShopInShopEvent in Event and sets the
     * value, and LiveData keeps only the latest one.
     */
    val mutableEvents = MutableLiveData<Event<ShopInShopEvent>>()

    /**
     * Taken from the loaded page's isCompnentized flag; the page view event after loading is sent
     * only when it is true.
     */
    private var shouldReportPageView: Boolean = false

    /**
     * Page ids already reported by this view model; add returns false for a repeat id, which
     * limits the page view event to one per id.
     */
    private val viewedPageKeys: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /**
     * Alternatives exposed straight from the delegate, separate from the alternativesViewState
     * kept in the screen state.
     */
    val alternatives = alternativesViewModelDelegate.getAlternatives()

    private val componentizedShopInShopEnabled: Boolean

    init {
        // Read once, so the loader chosen here stays fixed for the life of the view model even if
        // the flag changes later.
        componentizedShopInShopEnabled = isFeatureEnabled.isEnabled(FeatureFlag.COMPONENTIZED_SHOP_IN_SHOP)

        // First load. Any failure other than cancellation ends in the error state, with the other
        // fields kept from the current value.
        viewModelScope.launch {
            runSuspendCatching { loadShopInShop() }.onFailure { error ->
                Timber.d(error)

                mutableScreenState.value = mutableScreenState.value.copy(error = error, isLoading = false)
            }.onSuccess { shopInShopPage ->

                shouldReportPageView = shopInShopPage.isCompnentized
                // Awaited before the state write, so the success state goes out in one assignment
                // with eligibility already known.
                val isEligibleForQuickAdd = isQuickAddEligible()
                // The raw products pass through the basket manager, and only entries that are
                // ProductItem are kept, so the page shows current basket data and nothing of
                // another type.
                val shopInShopPageProducts =
                    shopInShopPage.copy(products = basketManager.toProductList(shopInShopPage.products).filterIsInstance<ProductItem>())
                // Ids are numbered from zero after filtering; for example, three kept products get
                // positions 0, 1 and 2 in page order.
                val productIds = shopInShopPageProducts.products.mapIndexed { index, item ->
                    item.toProductId(position = index, sortFilterOptions = null)
                }

                // Replaces the whole screen state, keeping product UI configs already received
                mutableScreenState.value = ShopInShopScreenData(
                    shopInShopPage = shopInShopPageProducts,
                    productUIConfigs = mutableScreenState.value.productUIConfigs,
                    isEligibleForQuickAdd = isEligibleForQuickAdd,
                    alternativesViewState = AlternativesViewState().removeIrrelevantAlternatives(
                        productIds = productIds,
                        alternativesNotRelevant = alternativesViewModelDelegate::removeAlternative,
                    ),
                    productIds = productIds,
                    isComposeFopEnabled = isFeatureEnabled.isEnabled(FeatureFlag.COMPOSE_FOP),
                    error = null,
                    isLoading = false,
                )

                // Each page is reported only once per view model
                if (shouldReportPageView && viewedPageKeys.add(shopInShopPage.id)) {
                    // Sent with the page name, its id and the ShopInShop category.
                    analyticsManager.sendEvent(ShopInShopPageViewEvent(shopInShopPage.name, shopInShopPage.id, CategoryType.ShopInShop))
                }
            }
        }

        // On every basket quantity emission, the current products are run through the basket
        // manager again and basket data in the alternatives is refreshed. While no page is loaded,
        // the page stays null and only the alternatives change.
        viewModelScope.launch {
            observeBasketQuantity().collect {
                mutableScreenState.value = mutableScreenState.value.let { screenData ->
                    screenData.copy(
                        shopInShopPage = screenData.shopInShopPage
                            ?.copy(products = basketManager.toProductList(screenData.shopInShopPage.products).filterIsInstance<ProductItem>()),
                        alternativesViewState = screenData.alternativesViewState
                            .updateBasket(basketManager = basketManager, retailerId = null),
                    )
                }
            }
        }

        // Routes list, regular and favorite changes to onListUpdate, onRegularUpdate and
        // onFavoriteUpdate for as long as viewModelScope lives.
        dynamicProductUpdateObserver.subscribe(coroutineScope = viewModelScope, callbacks = this)
        // Config updates replace only productUIConfigs. Both load paths carry this field over, so
        // configs that arrive before loading finishes are kept.
        productUIConfigObserverDelegate.subscribeToProductUIConfigsChanges(
            coroutineScope = viewModelScope,
            onConfigUpdate = { productUIConfigs ->
                mutableScreenState.value = mutableScreenState.value.updateConfigs(productUIConfigs)
            },
        )
        // Passes this object, whose NotificationObservable members are delegated to
        // notificationController, to the notification observer in viewModelScope.
        observeNotifications(scope = viewModelScope, notificationObservable = this)
    }

    /**
     * Re-checks quick add eligibility, as after returning from quick add. It does nothing while no
     * page or an empty product list is loaded.
     */
    fun checkQuickAddEligibility() {
        if (mutableScreenState.value.shopInShopPage?.products.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch {
            // isQuickAddEligible already turns a failed use case call into false, so onFailure
            // here only receives errors raised outside that inner check.
            runSuspendCatching { isQuickAddEligible() }
                .onFailure { Timber.d(it) }
                .onSuccess { isEligible ->
                    val value = mutableScreenState.value
                    // Writes a copy only when eligibility changed; otherwise the same instance is
                    // written back.
                    mutableScreenState.value =
                        if (value.isEligibleForQuickAdd == isEligible) value else value.copy(isEligibleForQuickAdd = isEligible)
                }
        }
    }

    /**
     * Returns false without calling the use case when the QUICK_ADD flag is off.
     */
    private suspend fun isQuickAddEligible(): Boolean =
        if (isFeatureEnabled.isEnabled(FeatureFlag.QUICK_ADD)) {
            // Suspends until the eligibility check returns. Any failure is logged
            // and counts as not eligible, so the method never throws for a failed check.
            runSuspendCatching {
                isEligibleForQuickAdd()
            }.onFailure {
                Timber.e(it, "isEligibleForQuickAdd(): failed")
            }.getOrDefault(false)
        } else {
            false
        }

    /**
     * Sends a click event only for products whose featured campaign has an external advert id; all
     * other products are ignored.
     */
    fun trackFeaturedCampaignClick(productItem: ProductItem) {
        val featuredCampaignExternalId = productItem.featuredProductCampaign?.externalAdvertId

        if (featuredCampaignExternalId != null) {
            analyticsManager.sendEvent(ContentExperienceClickEvent(externalAdvertId = featuredCampaignExternalId))
        }
    }

    /**
     * Inside apply, copy and shopInShopPage refer to the snapshot read at the start, so the new
     * value is built from that one state. A null page stays null while the alternatives still
     * receive the update.
     */
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        mutableScreenState.value.apply {
            mutableScreenState.value = copy(
                shopInShopPage = shopInShopPage?.copy(
                    products = shopInShopPage.products.applyListUpdates(listUpdateEvent),
                ),
                alternativesViewState = alternativesViewState.onListUpdate(listUpdateEvent),
            )
        }
    }

    /**
     * Same shape as onListUpdate, applying a regular update to the page products and to the
     * alternatives.
     */
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        mutableScreenState.value.apply {
            mutableScreenState.value = copy(
                shopInShopPage = shopInShopPage?.copy(
                    products = shopInShopPage.products.applyRegularUpdates(regularUpdateEvent),
                ),
                alternativesViewState = alternativesViewState.onRegularUpdate(regularUpdateEvent),
            )
        }
    }

    /**
     * Products whose retailer product id matches get the event's favorite flag, and the page's
     * removedFromQuery count is shifted by diff.
     */
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        mutableScreenState.value.apply {
            // diff is assigned, not summed, so one event moves removedFromQuery by at most one
            // step even when several products match.
            var diff = 0
            mutableScreenState.value = copy(
                shopInShopPage = shopInShopPage?.copy(
                    products = shopInShopPage.products.map {
                        if (it.retailerProductId == favoriteUpdateEvent.retailerProductReference) {
                            if (it.isFavorite != favoriteUpdateEvent.favorite) {
                                // For example, a product going from not favorite to favorite
                                // lowers removedFromQuery by 1, the reverse raises it by 1, and a
                                // product already in the event's state leaves diff at 0.
                                diff = if (favoriteUpdateEvent.favorite) -1 else 1
                            }
                            it.copy(isFavorite = favoriteUpdateEvent.favorite)
                        } else {
                            it
                        }
                    },
                    removedFromQuery = shopInShopPage.removedFromQuery + diff,
                ),
                alternativesViewState = alternativesViewState.onFavoriteUpdate(favoriteUpdateEvent),
            )
        }
    }

    /**
     * Applies the configs to the page state; the controller hands them to the alternatives too.
     */
    private fun ShopInShopScreenData.updateConfigs(
        productUIConfigs: ProductUIConfigs?,
    ): ShopInShopScreenData =
        copy(
            productUIConfigs = productUIConfigs,
        )

    // The page, from the loader that the flag read at creation picks.
    private suspend fun loadShopInShop() =
        if (componentizedShopInShopEnabled) {
            getShopInShop.getShopInShop(args.shopInShopUrlKey)
        } else {
            getShopInShop.loadShopInShop(args.shopInShopUrlKey)
        }

    // The screen's calls: loading again, product and promotion taps, basket adds, alternatives, quick add and the
    // page's components.
    fun fetchProducts() {
        // Resets the state to the defaults of ShopInShopScreenData, keeping only productUIConfigs,
        // so the previous page, alternatives and error are dropped before the reload starts.
        mutableScreenState.value = ShopInShopScreenData(productUIConfigs = mutableScreenState.value.productUIConfigs)
        viewModelScope.launch {
            runSuspendCatching { loadShopInShop() }
                .onFailure { error -> mutableScreenState.value = mutableScreenState.value.copy(error = error, isLoading = false) }
                .onSuccess { page ->
                    val products = basketManager.toProductList(page.products).filterIsInstance<ProductItem>()
                    // Unlike the first load, this success path leaves alternativesViewState at its
                    // default and sends no page view event. Eligibility is awaited inside the
                    // constructor call, so the state is still written once.
                    mutableScreenState.value = ShopInShopScreenData(
                        shopInShopPage = page.copy(products = products),
                        isEligibleForQuickAdd = isQuickAddEligible(),
                        productIds = products.mapIndexed { index, item -> item.toProductId(position = index, sortFilterOptions = null) },
                        productUIConfigs = mutableScreenState.value.productUIConfigs,
                        isComposeFopEnabled = isFeatureEnabled.isEnabled(FeatureFlag.COMPOSE_FOP),
                        isLoading = false,
                    )
                }
        }
    }

    /**
     * Built on demand from the SHOP_IN_SHOP page id and the source fields of the navigation
     * arguments.
     */
    fun createPageViewEvent(): PageViewEvent = PageViewEvent(pageId = PageId.SHOP_IN_SHOP, source = args.source, sourceEventId = args.sourceEventId)

    /**
     * Records any featured campaign click first, then posts ProductClicked with the basket
     * quantity for that product at click time and the list position.
     */
    fun handleProductClick(product: ProductItem, position: Int, analyticsData: AnalyticsProductListData) {
        trackFeaturedCampaignClick(product)
        mutableEvents.value = Event(
            ShopInShopEvent.ProductClicked(
                retailerProductId = product.retailerProductId,
                contribution = basketManager.getProductQuantity(product.retailerProductId.value),
                featured = product.isFeatured,
                available = product.available,
                promotedCampaign = null,
                analyticsData = analyticsData,
                index = position,
            ),
        )
    }

    fun onAddToBasketClicked(product: ProductItem, analyticsProductListName: String?, analyticsData: AnalyticsProductListData, pageViewId: UUID?) {
        addToBasket(product, -1, null, analyticsProductListName, analyticsData, pageViewId)
    }

    fun onProductDetailsClicked(product: ProductItem, analyticsProductListName: String?, analyticsData: AnalyticsProductListData, pageViewId: UUID?) {
        addToBasket(product, 1, null, analyticsProductListName, analyticsData, pageViewId)
    }

    fun addProductAlternativeItemToBasket(
        analyticsProductListName: String?,
        quantity: Int,
        product: ProductItem,
        analyticsData: AnalyticsProductListData,
        pageViewId: UUID?,
        addedBy: AddedByFunction,
    ) {
        addToBasket(product, quantity, addedBy, analyticsProductListName, analyticsData, pageViewId)
    }

    /**
     * Falls back to the helper's page view id when the caller passes none. Every add from this
     * screen is tagged with the SHOP_IN_SHOP page and the FOP action type.
     */
    private fun addToBasket(product: ProductItem, position: Int, addedBy: AddedByFunction?, productListName: String?, analyticsData: AnalyticsProductListData, pageViewId: UUID?) {
        basketManager.addToBasket(
            pageId = PageId.SHOP_IN_SHOP,
            pageViewId = pageViewId ?: pageViewEventReporterHelper.getPageViewId(),
            product = product,
            featured = product.isFeatured,
            position = position,
            addedBy = addedBy,
            productListName = productListName,
            analyticsProductListData = analyticsData,
            actionType = AddRemoveProductActionType.FOP,
        )
    }

    fun onEllipsisClicked(product: ProductItem, analyticsData: AnalyticsProductListData, pageViewId: UUID?) {
        // Asks the screen to open the product's bottom sheet with the given analytics data.
        mutableEvents.value = Event(ShopInShopEvent.ShowProductBottomSheet(product, analyticsData))
    }

    fun onPromotionClicked(
        product: ProductItem,
        promotionId: PromotionReference?,
        index: Int,
        productListName: String,
        retailerPromotionReference: RetailerPromotionReference?,
        pageViewId: UUID?,
    ) {
        // Without a promotion id nothing happens. Otherwise the event carries that id, the
        // promotion type derived from the product and the page view id.
        promotionId ?: return
        mutableEvents.value = Event(ShopInShopEvent.GoToPromotion(promotionId, product.promotionTypeOf(), pageViewId))
    }

    /**
     * The delegate loads alternatives in viewModelScope with no booked slot. Its loading, hidden
     * and loaded outcomes each replace only alternativesViewState, tagged with this product id.
     */
    fun showAlternatives(productId: ProductId) {
        alternativesViewModelDelegate.loadAlternatives(
            productId = productId,
            bookedSlot = null,
            viewModelScope = viewModelScope,
            showAlternativesLoadingViewState = { setAlternativesViewState(AlternativesViewState.loading(productId)) },
            hideAlternativesViewState = { setAlternativesViewState(AlternativesViewState.notDisplayingAlternatives(productId)) },
            showAlternativesViewState = { setAlternativesViewState(AlternativesViewState.withAlternatives(it, productId)) },
        )
    }

    fun hideAlternatives() {
        // Reuses the product id held in the current alternatives state, so callers need not pass
        // one.
        setAlternativesViewState(AlternativesViewState.notDisplayingAlternatives(mutableScreenState.value.alternativesViewState.productId))
    }

    private fun setAlternativesViewState(alternativesViewState: AlternativesViewState) {
        mutableScreenState.value = mutableScreenState.value.copy(alternativesViewState = alternativesViewState)
    }

    fun onAlternativesToggled(position: Int, product: ProductItem, opened: Boolean) {
        // Opening or closing alternatives is reported as a product impression at that position
        // through the delegated impression reporter.
        onProductImpressionAt(position, product, opened)
    }

    fun onExternalAdvertClickImpression(impression: ProductInfo) {
        // Sends an impression event only when the product info carries an external advert id.
        impression.externalAdvertId?.let { analyticsManager.sendEvent(ContentExperienceImpressionEvent(externalAdvertId = it)) }
    }

    fun onTimeRestrictedLinkClicked(timeRestrictedToastText: String) {
        showMessage(timeRestrictedToastText)
    }

    fun reportComponentClickAddress(component: Component) {
        // Only the component's target URI is used; see launchComponentTarget for null and empty
        // targets.
        launchComponentTarget(component.targetUri)
    }

    fun reportAnalyticsOnHeroTagClick(uri: Uri, component: Component, index: Int) {
        // Posts the given uri as a deep link event with an empty map.
        mutableEvents.value = Event(ShopInShopEvent.LaunchDeeplink(uri, emptyMap()))
    }

    private fun launchComponentTarget(target: String?) {
        // A null or empty target posts nothing. Any other string is parsed to a Uri and posted as
        // a deep link event with an empty map.
        target?.takeIf { it.isNotEmpty() }?.let { mutableEvents.value = Event(ShopInShopEvent.LaunchDeeplink(Uri.parse(it), emptyMap())) }
    }

    fun showNavigationBarMenu(navigationBar: NavigationBar) {
        // Asks the screen to open the navigation bar menu bottom sheet for this bar.
        mutableEvents.value = Event(ShopInShopEvent.ShowNavigationBarMenuBottomSheet(navigationBar))
    }

    fun onComponentVisible(shopInShopId: String, component: Component) {
        // Only logs at debug level; neither state nor analytics change here.
        Timber.d("Component %s of %s shown", component.id, shopInShopId)
    }

    fun navigateToQuickAdd(productItem: ProductItem, analyticsProductListData: AnalyticsProductListData) {
        // Posts quick add navigation with the product converted for quick add and analytics data
        // tagged with the SHOP_IN_SHOP page id and the product's highlight data.
        mutableEvents.value = Event(
            ShopInShopEvent.NavigateToQuickAdd(
                product = productItem.toQuickAddProductItem(),
                data = QuickAddAnalyticsData(
                    id = PageId.SHOP_IN_SHOP,
                    analyticsProductListData = analyticsProductListData,
                    analyticsProductHighlightData = AnalyticsProductHighlightDataMapper.toHighlightData(productItem),
                ),
            ),
        )
    }

    fun onQuickAddResult(result: Bundle) {
        // The result bundle is not read; returning from quick add only triggers a fresh
        // eligibility check.
        checkQuickAddEligibility()
    }
}

// Like runCatching, but a cancelled coroutine stays cancelled.
private inline fun <R> runSuspendCatching(block: () -> R): Result<R> =
    try {
        // The block is inlined, so suspend calls inside it run in the calling coroutine.
        Result.success(block())
    } catch (cancellation: CancellationException) {
        // Rethrown so that cancelling viewModelScope still stops the coroutine, instead of
        // becoming a failure Result that the load paths would show as an error state.
        throw cancellation
    } catch (throwable: Throwable) {
        // Any other throwable, including errors, becomes a failure Result for the caller's
        // onFailure.
        Result.failure(throwable)
    }
