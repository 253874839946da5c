/*
 * Loads a fixed list of products by id, merges in their basket quantities and keeps the result in
 * a LiveData state that a screen observes. After that first load, several streams change the same
 * state: basket quantity changes re-merge quantities, dynamic product updates rewrite regulars,
 * lists and favorites, UI config changes are applied once products exist, and the alternatives
 * carousel state is set through callbacks from the alternatives delegate. Every state write goes
 * through `_state.value` on the main dispatcher, because LiveData.setValue must run on the main
 * thread. One-shot navigation actions go out as events on a shared flow. The latest product range
 * page view id is kept and used as the basket id when products are added.
 */
package com.renmero.mobile.android.common.activity.productlistfromuri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.domain.usecase.GetProductsUseCase
import com.renmero.mobile.android.lib.product.ui.IAlternativesViewModelDelegate
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.applyFavoriteUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyListUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyRegularUpdates
import com.renmero.mobile.android.lib.webservices.rest.errorhandler.exception.ConflictException
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The product ids are supplied at creation through the assisted Factory, and every other
 * dependency is injected. Configs, impressions, notifications and the notification observable are
 * forwarded to injected delegates by interface delegation, while the dynamic product update
 * callbacks are implemented in this class.
 */
@HiltViewModel(assistedFactory = ProductListFromUriViewModel.Factory::class)
class ProductListFromUriViewModel @AssistedInject constructor(
    @Assisted private val productIds: List<String>,
    private val basketManager: BasketManager,
    private val getProducts: GetProductsUseCase,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val alternativesViewModelDelegate: IAlternativesViewModelDelegate,
    private val dispatchers: AppCoroutinesDispatchers,
    private val preferenceStore: PreferenceStore,
    productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    private val analyticsManager: AnalyticsManager,
    private val observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    productImpressionReporterDelegate: ProductImpressionReporter,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productNotifications: ProductNotificationsDelegate,
    notificationController: NotificationController,
) : AutoClearViewModel(),
    ProductUIConfigsObserver by productUIConfigObserverDelegate,
    ProductImpressionReporter by productImpressionReporterDelegate,
    ProductNotifications by productNotifications,
    DynamicProductUpdateCallbacks,
    NotificationObservable by notificationController {

    /**
     * The delegate's alternatives stream is read once, when the view model is built, and exposed
     * unchanged.
     */
    val alternativesEvents = alternativesViewModelDelegate.getAlternatives()

    /**
     * Stays null until a page view with the PRODUCT_RANGE page id is seen; while it is null,
     * addProduct uses the helper's current id instead.
     */
    private val _pageViewId: MutableStateFlow<UUID?> = MutableStateFlow(null)
    val pageViewId: StateFlow<UUID?> = _pageViewId.asStateFlow()

    /**
     * Starts non-null, so the `_state.value?.` guards used throughout only skip an update if the
     * value is later set to null.
     */
    private val _state = MutableLiveData(ProductListFromUriState())
    val state: LiveData<ProductListFromUriState> get() = _state

    /**
     * No replay is configured, so an event emitted while nothing collects is lost rather than
     * delivered later.
     */
    private val _events = MutableSharedFlow<Event<ProductListEvent>>()
    val events: Flow<Event<ProductListEvent>> get() = _events

    init {
        // Runs before the observers below are attached, so the state is already in loading when
        // they first write to it.
        startLoading()
        // Each basket quantity emission re-merges the basket into both the main product list and
        // the alternatives carousel, so quantities shown in the two places stay in step.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            observeBasketQuantity().collect {
                withContext(dispatchers.mainDispatcher) {
                    _state.value = _state.value?.let { state ->
                        state.copy(
                            products = basketManager.toProductList(state.products).filterIsInstance<ProductItem>(),
                            alternativesViewState = state.alternativesViewState.updateBasket(basketManager, null),
                        )
                    }
                }
            }
        }

        // Routes regular, list and favorite updates to the three callbacks below for the lifetime
        // of viewModelScope.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)

        viewModelScope.launch {
            // Page views for other pages are ignored. Going through setPageViewId also passes the
            // id to the impression reporter delegate.
            pageViewEventReporterHelper.getPageViewIdStream()
                .filter { it.pageId == PageId.PRODUCT_RANGE }
                .collect { setPageViewId(it.uuid) }
        }

        // A config that arrives while products are still null is not stored by this callback, so
        // the state only takes the configs emitted after a load has produced a list.
        productUIConfigObserverDelegate.subscribeToProductUIConfigsChanges(viewModelScope) { productUIConfigs ->
            _state.value?.let { state ->
                if (state.products != null) {
                    _state.value = state.copy(
                        productUIConfigs = productUIConfigs,
                    )
                }
            }
        }

        // This instance is passed as the observable, and it forwards to the injected notification
        // controller.
        observeNotifications(
            scope = viewModelScope,
            notificationObservable = this,
        )
    }

    /**
     * Each update callback rewrites both the product list and the alternatives view state in one
     * copy, so observers never see the two out of step.
     */
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        _state.value = _state.value?.run {
            copy(
                products = products.applyRegularUpdates(regularUpdateEvent),
                alternativesViewState = alternativesViewState.onRegularUpdate(regularUpdateEvent),
            )
        }
    }

    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        _state.value = _state.value?.run {
            copy(
                products = products.applyListUpdates(listUpdateEvent),
                alternativesViewState = alternativesViewState.onListUpdate(listUpdateEvent),
            )
        }
    }

    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        _state.value = _state.value?.run {
            copy(
                products = products.applyFavoriteUpdates(favoriteUpdateEvent),
                alternativesViewState = alternativesViewState.onFavoriteUpdate(favoriteUpdateEvent),
            )
        }
    }

    fun startLoading() {
        // Replaces the whole state with a fresh loading one, which drops products, configs and
        // alternatives state from any earlier load. This is skipped only if the value is null.
        _state.value = _state.value?.let { ProductListFromUriState(loading = true) }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            try {
                // blockingGet parks an IO dispatcher thread until the Rx result arrives.
                val products = getProducts.getProducts(productIds).blockingGet()!!
                // Basket quantities are merged before publishing, and entries that are not
                // ProductItem are dropped.
                val basketProducts = basketManager.toProductList(products).filterIsInstance<ProductItem>()
                withContext(dispatchers.mainDispatcher) {
                    _state.value = _state.value?.withProducts(basketProducts)
                }
            } catch (throwable: Throwable) {
                // Rethrowing keeps coroutine cancellation, for example when viewModelScope is
                // cleared, from being recorded as a load error.
                if (throwable is CancellationException) throw throwable
                withContext(dispatchers.mainDispatcher) {
                    when (throwable) {
                        is ConflictException -> {
                            // A conflict is handled like a successful load that returned no
                            // products, not through the error branch below.
                            _state.value = _state.value?.withProducts(emptyList())
                        }
                        else -> {
                            // Any other failure drops products loaded earlier, keeping price settings
                            // and alternatives. A null result from the `!!` above also lands here.
                            _state.value = _state.value?.let {
                                it.copy(loading = false, products = emptyList(), productIds = emptyList(), error = throwable)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The promotion type is derived from the product itself, and the caller's page view id is
     * passed on unchanged.
     */
    fun calculatePromotionFragmentArgs(promotionReference: PromotionReference, productItem: ProductItem, pageViewId: UUID?) {
        viewModelScope.launch {
            val promotionType = productItem.promotionTypeOf()

            _events.emit(Event(ProductListEvent.StartPromotionFragment(promotionReference, promotionType, pageViewId)))
        }
    }

    fun handleOnAddClicked() {
        // The add action emits only a login event and does not change the basket.
        viewModelScope.launch { _events.emit(Event(ProductListEvent.StartLogin)) }
    }

    fun onMoreClicked(product: ProductItem, analyticsProductListData: AnalyticsProductListData) {
        viewModelScope.launch {
            _events.emit(Event(ProductListEvent.ShowProductBottomSheet(product, analyticsProductListData)))
        }
    }

    fun onProductClicked(item: ProductItem, position: Int, analyticsProductList: AnalyticsProductListData) {
        viewModelScope.launch {
            // The quantity is read at the moment of the click and sent as the contribution in the
            // click event.
            val productQuantity = basketManager.getProductQuantity(
                item.retailerProductId.value,
            )
            _events.emit(
                Event(
                    ProductListEvent.ProductClicked(
                        retailerProductId = item.retailerProductId,
                        featured = item.isFeatured,
                        contribution = productQuantity,
                        analyticsData = analyticsProductList,
                        index = position,
                    ),
                ),
            )
        }
    }

    override fun setPageViewId(pageViewId: UUID) {
        // The delegate keeps its own copy of the id, and the flow exposes the same id to observers
        // and to addProduct.
        super.setPageViewId(pageViewId)
        _pageViewId.value = pageViewId
    }

    /**
     * Loads the alternatives of the product, showing the carousel as loading until they arrive.
     */
    fun showAlternatives(productId: ProductId) {
        // Each of the three callbacks replaces only the carousel state, keyed by the same product
        // id: loading while the request runs, hidden when nothing is shown, and filled when
        // alternatives arrive.
        alternativesViewModelDelegate.loadAlternatives(
            productId = productId,
            bookedSlot = null,
            viewModelScope = viewModelScope,
            showAlternativesLoadingViewState = { setAlternativesViewState(AlternativesViewState.loading(productId)) },
            hideAlternativesViewState = { setAlternativesViewState(AlternativesViewState.notDisplayingAlternatives(productId)) },
            showAlternativesViewState = { alternatives -> setAlternativesViewState(AlternativesViewState.withAlternatives(alternatives, productId)) },
        )
    }

    /**
     * Uses the product id already held in the state, so the caller does not have to know which
     * product's carousel is open.
     */
    fun hideAlternatives() {
        _state.value?.let { state ->
            setAlternativesViewState(AlternativesViewState.notDisplayingAlternatives(state.alternativesViewState.productId))
        }
    }

    private fun setAlternativesViewState(alternativesViewState: AlternativesViewState) {
        // Only the alternatives field is replaced, and products, configs and the loading flag are
        // kept.
        _state.value = _state.value?.copy(alternativesViewState = alternativesViewState)
    }

    fun addProduct(item: ProductItem, quantity: Int, addedByFunction: AddedByFunction?, sourceScreen: String, analyticsProductList: AnalyticsProductListData) {
        // Until a product range page view has been seen, the current page view id of the helper is
        // passed as the basket id. A plain add carries no function and is recorded as an input
        // quantity.
        basketManager.trackAddRemoveProduct(
            pageId = PageId.PRODUCT_RANGE,
            basketId = pageViewId.value ?: pageViewEventReporterHelper.getPageViewId(),
            product = item,
            includeInBasket = true,
            quantity = quantity,
            addedByFunction = addedByFunction ?: AddedByFunction.INPUT_QUANTITY,
            addedFromSection = sourceScreen,
            addedFromTitle = PageId.PRODUCT_RANGE.name,
            analyticsProductListData = analyticsProductList,
            actionType = AddRemoveProductActionType.FOP,
            isFromList = false,
        )
    }

    @AssistedFactory
    interface Factory {
        /**
         * The product id list given here is the only input to startLoading, which reloads the same
         * ids each time it is called.
         */
        fun create(productIds: List<String>): ProductListFromUriViewModel
    }
}
