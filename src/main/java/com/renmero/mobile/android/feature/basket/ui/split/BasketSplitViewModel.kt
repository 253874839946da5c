/*
 * Drives the split basket screen by keeping one BasketSplitUIState in a MutableStateFlow, which
 * the UI reads through uiState, and by sending other values through a shared event flow.
 * Construction first checks the Boolean navigation arguments in the SavedStateHandle. It then
 * starts coroutine objects, each built with this view model, plus an Rx subscription to basket
 * errors, a dynamic product update subscription and banner loading. UI callbacks from the
 * implemented interfaces change the state with copy, forward to analytics delegates, or launch
 * suspend actions in viewModelScope. Several analytics calls need a page view id, which stays null
 * until the page view stream yields one, so those calls are skipped until then.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.analytics.event.EmptyBasketEvent
import com.renmero.mobile.android.feature.basket.data.repository.AsyncEmptyCheckoutGroupRepository
import com.renmero.mobile.android.feature.basket.domain.mapper.NorvoLixToRemoveMapper
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.feature.basket.domain.usecase.EditBasketQuantityUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.EmptyCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetCurrentContributionUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketErrorsUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.RefreshFailedPaymentsUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.RemoveMultipleProductsFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.ReportRegularsInTrolleyUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.SendRemovalItemEventUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.split.IsRegionChangeFromUserUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.split.ObserveCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.split.SetBasketSplitDialogWasShownUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.split.ShouldShowSplitDialogUseCase
import com.renmero.mobile.android.feature.basket.ui.mapper.BasketPresentationMapper
import com.renmero.mobile.android.feature.basket.ui.mapper.CheckoutGroupsMapper
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.EmptyCartCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.RemoveRegularItemsCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.RemoveSmartShopItemsCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.callbacks.SmartShopCallbacks
import com.renmero.mobile.android.feature.basket.ui.split.mapper.SmartShopItemsAnalyticsMapper
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitUIState
import com.renmero.mobile.android.feature.basket.ui.split.model.CheckoutUiData
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BasketViewModelAnalytics
import com.renmero.mobile.android.feature.basket.ui.viewmodel.BasketViewModelAnalyticsDelegate
import com.renmero.mobile.android.feature.checkout.domain.usecase.StartCheckoutIfEligibleUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.slot.domain.ExtendSlotUseCaseImpl
import com.renmero.mobile.android.lib.advertisement.HorizontalBannerCallbacks
import com.renmero.mobile.android.lib.advertisement.domain.model.Banner
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.norvolix.domain.model.NorvoLixState
import com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.updateFavorites
import com.renmero.mobile.android.lib.product.ui.model.updateRegulars
import com.renmero.mobile.android.lib.product.ui.model.updateShoppingLists
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.events.CardImpressionInfo
import com.renmero.mobile.android.service.analytics.events.PageEventMapper
import com.renmero.mobile.core.basket.domain.usecase.GetCurrentBasketUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.money.Money

/**
 * Implements the screen's callback interfaces itself, so this instance is the single receiver for
 * product, smart shop, removal, empty cart, dynamic update and banner callbacks.
 * ProductImpressionReporter, ProductUIConfigsObserver and BasketViewModelAnalytics are delegated
 * with "by", so any of their members not overridden below go straight to the injected delegates.
 * Members are internal so that other code in the module can read and change this state. Property
 * initializers and init blocks run in the order written, so a field used by a coroutine started in
 * an init block must be declared above that block.
 */
@HiltViewModel
internal class BasketSplitViewModel @Inject constructor(
    internal val emptyCart: EmptyCartUseCaseImpl,
    internal val getCart: GetCartUseCaseImpl,
    internal val observeCartWithProducts: ObserveCartUseCaseImpl,
    observeBasketErrors: ObserveBasketErrorsUseCaseImpl,
    internal val editBasketQuantity: EditBasketQuantityUseCase,
    internal val getCurrentContribution: GetCurrentContributionUseCaseImpl,
    internal val shouldShowSplitDialog: ShouldShowSplitDialogUseCase,
    internal val setBasketSplitDialogWasShown: SetBasketSplitDialogWasShownUseCaseImpl,
    internal val checkoutGroupsMapper: CheckoutGroupsMapper,
    internal val removeMultipleProductsFromBasket: RemoveMultipleProductsFromBasketUseCaseImpl,
    internal val isRegionChangeFromUser: IsRegionChangeFromUserUseCase,
    internal val resources: Resources,
    internal val dispatchers: AppCoroutinesDispatchers,
    internal val login: Login,
    internal val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    internal val schedulers: AppSchedulers,
    internal val presentationMapper: BasketPresentationMapper,
    internal val startCheckoutIfEligible: StartCheckoutIfEligibleUseCaseImpl,
    internal val extendSlot: ExtendSlotUseCaseImpl,
    internal val refreshFailedPaymentsUseCase: RefreshFailedPaymentsUseCase,
    internal val savedStateHandle: SavedStateHandle,
    internal val pageViewEventReporterHelper: PageViewEventReporterHelper,
    internal val orderItemsAnalyticsMapper: OrderItemsAnalyticsMapper,
    internal val asyncEmptyCheckoutGroupRepository: AsyncEmptyCheckoutGroupRepository,
    internal val isNorvoLixAvailable: IsNorvoLixAvailableUseCase,
    internal val basketSplitPresentationMapper: BasketSplitPresentationMapper,
    internal val notificationController: NotificationController,
    internal val norvoLixToRemoveMapper: NorvoLixToRemoveMapper,
    internal val sendRemovalItemEventUseCase: SendRemovalItemEventUseCaseImpl,
    internal val smartShopItemsAnalyticsMapper: SmartShopItemsAnalyticsMapper,
    internal val getAdverts: GetAdvertisingBannersUseCase,
    internal val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    internal val bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    internal val uriParser: UriParser,
    internal val getCurrentBasket: GetCurrentBasketUseCase,
    internal val reportRegularsInTrolley: ReportRegularsInTrolleyUseCase,
    internal val regularsAnalytics: RegularsAnalytics,
    internal val analyticsManager: AnalyticsManager,
    internal val dateFormatter: DateAndTimePresentationFormatter,
    basketSplitArgsResolver: BasketSplitArgsResolver,
    internal val productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    internal val basketViewModelAnalyticsDelegate: BasketViewModelAnalyticsDelegate,
    internal val productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
) : AutoClearViewModel(),
    BasketSplitProductCallbacks,
    SmartShopCallbacks,
    RemoveSmartShopItemsCallbacks,
    RemoveRegularItemsCallbacks,
    EmptyCartCallbacks,
    DynamicProductUpdateCallbacks,
    HorizontalBannerCallbacks,
    ProductImpressionReporter by productImpressionReporterDelegate,
    ProductUIConfigsObserver by productUIConfigObserverDelegate,
    BasketViewModelAnalytics by basketViewModelAnalyticsDelegate {

    // Runs before every property initializer below it. A missing key passes. A key that is present
    // but holds null throws IllegalArgumentException, and the view model then fails to be created
    // at all.
    init {
        // Boolean navigation arguments must not be stored as null
        if (savedStateHandle.contains(SHOW_MINIMUM_NOT_MET) &&
            savedStateHandle.get<Boolean>(SHOW_MINIMUM_NOT_MET) == null
        ) {
            throw IllegalArgumentException("Argument \"showMinimumNotMet\" of type boolean does not support null values")
        }
        if (savedStateHandle.contains(SHOW_UNKNOWN_ERROR) &&
            savedStateHandle.get<Boolean>(SHOW_UNKNOWN_ERROR) == null
        ) {
            throw IllegalArgumentException("Argument \"showUnknownError\" of type boolean does not support null values")
        }
        if (savedStateHandle.contains(SHOW_ADDRESS_NOTIFICATION) &&
            savedStateHandle.get<Boolean>(SHOW_ADDRESS_NOTIFICATION) == null
        ) {
            throw IllegalArgumentException("Argument \"showAddressNotification\" of type boolean does not support null values")
        }
    }

    // Read once at construction. The result is null when the key is absent, when the stored
    // NorvoLixState is null, or when its items are null. It is a var, so the list can be replaced
    // after construction.
    internal var smartShopItems = if (savedStateHandle.contains(INSTANT_SHOP_STATE)) {
        savedStateHandle.get<NorvoLixState>(INSTANT_SHOP_STATE)
    } else {
        null
    }?.items

    // Every flag starts false, the group list and the expanded map start empty, and there is no
    // banner state until one is set. All changes go through update with copy, so each emission is
    // a new immutable snapshot.
    internal val uiStateFlow = MutableStateFlow(
        BasketSplitUIState(
            emptyTrolleyIsLoading = false,
            removeOutOfStockLoading = false,
            isLoading = false,
            errorDuringCartFetch = false,
            showClearBasketConfirmationDialog = false,
            checkoutGroups = emptyList(),
            checkoutGroupExpandedMap = emptyMap(),
            failedPayments = FailedPayments(),
            showSmartShopCard = false,
            showRemoveSmartShopItems = false,
            showRemoveSmartShopItemsDialog = false,
            showRemoveRegularItems = false,
            showRemoveRegularItemsDialog = false,
            horizontalBannerState = null,
            useComposableSummaryView = false,
        )
    )
    // Read-only view of uiStateFlow for the UI. Only this class and module code can change the
    // state.
    val uiState: StateFlow<BasketSplitUIState> = uiStateFlow.asStateFlow()

    // Has no replay and no buffer. An emit suspends until every current collector has taken the
    // value, and a value emitted while nobody collects is lost.
    internal val eventFlow = MutableSharedFlow<Any>()

    val events: SharedFlow<Any> = eventFlow.asSharedFlow()

    // Exposes the notification controller's own flow directly; this class does not copy or filter
    // it.
    val notificationFlow: StateFlow<Any?> = notificationController.notifications

    // Starts empty.
    internal var pendingItems = listOf<ProductItem>()

    internal var isInitialized = true
    // Shared eagerly in viewModelScope from the moment of construction, with null as the first
    // value. Its value stays null until a page view event gets through filterSmartBasket and
    // toUuids. Declared above the second init block because that block and every callback read it
    // through getPageViewId.
    internal val pageViewIdState = pageViewEventReporterHelper.pageViewEvents()
        .filterSmartBasket()
        .toUuids()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Runs after all the fields above have been set. viewModelScope launches on the main
    // dispatcher in immediate mode, so each coroutine below may begin work during construction, in
    // the order written.
    init {
        // Page view id observation starts first, before any of the other observers.
        viewModelScope.launch {
            ObservePageViewIdCoroutine(this@BasketSplitViewModel)()
        }
        // The login check runs only under the NEW_AUTH flag, and on the IO dispatcher rather than
        // the main one.
        if (isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            viewModelScope.launch(dispatchers.ioDispatcher) {
                checkUserIsLoggedIn()
            }
        }
        viewModelScope.launch {
            ObserveCartCoroutine(this@BasketSplitViewModel)()
        }
        viewModelScope.launch {
            ObserveEmptyCheckoutGroupsCoroutine(this@BasketSplitViewModel)()
        }
        // Every value from the basket error stream sets isLoading to false; the value itself is
        // not read. The error callback does nothing. The subscription is handed to addDisposable,
        // so it is tied to this view model's disposables.
        observeBasketErrors.observeBasketErrors()
            .subscribe(
                { isEmpty ->
                    viewModelScope.launch {
                        uiStateFlow.update {
                            it.copy(
                                isLoading = false
                            )
                        }
                    }
                },
                { }
            )
            .also { addDisposable(it) }

        viewModelScope.launch {
            ObserveIsNorvoLixEnabledCoroutine(this@BasketSplitViewModel)()
        }

        // Shows the general error notification only when the argument is true. A false or absent
        // argument shows nothing.
        if (savedStateHandle.get<Boolean>(SHOW_UNKNOWN_ERROR) == true) {
            showGeneralErrorNotification()
        }

        // The below-minimum notification needs the flag to be true and both amounts to be stored.
        // If either the threshold or the remaining amount is missing, no notification is shown and
        // no error is raised.
        if (savedStateHandle.get<Boolean>(SHOW_MINIMUM_NOT_MET) == true) {
            val minimum = savedStateHandle
                .get<TaxationMoney?>(MINIMUM_CHECKOUT_THRESHOLD)
            if (minimum != null) {
                val remaining = savedStateHandle
                    .get<Money?>(REMAINING_AMOUNT_TO_THRESHOLD)
                if (remaining != null) {
                    viewModelScope.launch {
                        showBelowMinimumSpendNotification(minimum, remaining)
                    }
                }
            }
        }

        // Passes this instance as the callbacks, so list, favorite and regular updates arrive in
        // onListUpdate, onFavoriteUpdate and onRegularUpdate, bound to viewModelScope.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)

        // The view-cart reporting coroutine starts only when GA4_VIEW_BASKET is on at
        // construction; turning the flag on later has no effect on this instance.
        if (isFeatureEnabled(FeatureFlag.GA4_VIEW_BASKET)) {
            viewModelScope.launch {
                ObserveCartToReportViewCartCoroutine(this@BasketSplitViewModel)()
            }
        }
        viewModelScope.launch {
            loadBanners()
        }
    }

    // Changes only Regular groups whose checkoutUiData equals the argument by value. Other Regular
    // groups and OuOfStock groups stay as they are. For example, with [Regular(A), OuOfStock,
    // Regular(B)], a call with (A, true) sets isLoading only on the first group. If nothing
    // matches, the state is re-emitted with an unchanged list.
    internal fun setCheckoutLoading(checkoutUiData: CheckoutUiData, isLoading: Boolean) {
        uiStateFlow.update { state ->
            state.copy(
                checkoutGroups = state.checkoutGroups.map { item ->
                    if (item is BasketSplitGroupUI.Regular && item.checkoutUiData == checkoutUiData) {
                        item.copy(isLoading = isLoading)
                    } else {
                        item
                    }
                },
            )
        }
    }

    // Pairs each product that is a regular with its entry from the group's map
    private fun getRegularItems(groups: List<BasketSplitGroupUI>) =
        groups.flatMap { group ->
            group.items.mapNotNull { product ->
                if (product.regular == null) {
                    null
                } else {
                    // The position is null when the group's map has no entry for this product.
                    product to group.itemIndexes.entries.firstOrNull { it.key.retailerId == product.retailerProductId }?.value
                }
            }
        }

    // Returns the latest cached value without suspending, so it is null before the first page view
    // id arrives.
    internal fun getPageViewId(): UUID? = pageViewIdState.value

    // Returns the launched Job so that a caller can wait for the notification action or cancel it.
    fun showGeneralErrorNotification(): Job =
        viewModelScope.launch {
            showGeneralErrorNotificationAction()
        }

    // Applies the shopping list update to the detailed items of every group: the flat list for
    // OuOfStock and each sub-list for Regular. The when has no else branch, so it covers every
    // kind of group, and a new kind must be handled here too. The same shape is repeated for
    // favorites and regulars below.
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        uiStateFlow.update { state ->
            state.copy(
                checkoutGroups = state.checkoutGroups.map { item ->
                    when (item) {
                        is BasketSplitGroupUI.OuOfStock -> item.copy(
                            itemsDetailed = item.itemsDetailed.updateShoppingLists(listUpdateEvent),
                        )
                        is BasketSplitGroupUI.Regular -> item.copy(
                            itemsDetailedPerGroup = item.itemsDetailedPerGroup.map { itemsPerGroup ->
                                itemsPerGroup.copy(items = itemsPerGroup.items.updateShoppingLists(listUpdateEvent))
                            },
                        )
                    }
                },
            )
        }
    }

    // Same walk as onListUpdate, but it applies updateFavorites to each detailed item list.
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        uiStateFlow.update { state ->
            state.copy(
                checkoutGroups = state.checkoutGroups.map { item ->
                    when (item) {
                        is BasketSplitGroupUI.OuOfStock -> item.copy(
                            itemsDetailed = item.itemsDetailed.updateFavorites(favoriteUpdateEvent),
                        )
                        is BasketSplitGroupUI.Regular -> item.copy(
                            itemsDetailedPerGroup = item.itemsDetailedPerGroup.map { itemsPerGroup ->
                                itemsPerGroup.copy(items = itemsPerGroup.items.updateFavorites(favoriteUpdateEvent))
                            },
                        )
                    }
                },
            )
        }
    }

    // Same walk as onListUpdate, but it applies updateRegulars to each detailed item list.
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        uiStateFlow.update { state ->
            state.copy(
                checkoutGroups = state.checkoutGroups.map { item ->
                    when (item) {
                        is BasketSplitGroupUI.OuOfStock -> item.copy(
                            itemsDetailed = item.itemsDetailed.updateRegulars(regularUpdateEvent),
                        )
                        is BasketSplitGroupUI.Regular -> item.copy(
                            itemsDetailedPerGroup = item.itemsDetailedPerGroup.map { itemsPerGroup ->
                                itemsPerGroup.copy(items = itemsPerGroup.items.updateRegulars(regularUpdateEvent))
                            },
                        )
                    }
                },
            )
        }
    }

    // Has no effect for the ProductId overload. The overload taking an AnalyticsProductList below
    // forwards to the impression reporter instead.
    override fun onProductTapped(product: ProductItem, position: Int, productId: ProductId) {
    }

    // With NEW_AUTH on, the cart is fetched only after awaitAuthenticated completes. That wait is
    // subscribed on the IO scheduler and observed on the main thread. If the wait fails, the state
    // gets errorDuringCartFetch = true and isLoading = false, and no fetch is made. With the flag
    // off, the cart is fetched at once.
    fun refreshCart() {
        if (isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            login.awaitAuthenticated()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .doOnComplete {
                    // doOnComplete runs before subscribeBy's own complete handler, which is empty
                    // here, so a fetch is launched for each successful completion.
                    viewModelScope.launch {
                        fetchCart()
                    }
                }
                .subscribeBy(
                    onError = {
                        viewModelScope.launch {
                            uiStateFlow.update {
                                it.copy(
                                    errorDuringCartFetch = true,
                                    isLoading = false
                                )
                            }
                        }
                    }
                )
                .also { addDisposable(it) }
        } else {
            viewModelScope.launch {
                fetchCart()
            }
        }
    }

    // A group absent from the map counts as collapsed, so its first toggle expands it.
    fun onGroupExpandClicked(index: Int) {
        uiStateFlow.update {
            it.copy(checkoutGroupExpandedMap = it.checkoutGroupExpandedMap + (index to !(it.checkoutGroupExpandedMap[index] ?: false)))
        }
    }

    // The URL is passed on as given; the web page action runs in viewModelScope.
    fun onSavingsInfoClicked(url: String) {
        viewModelScope.launch { showSavingsInfoWebPage(url) }
    }

    // Forwards explicitly to the delegate, although the class already delegates
    // ProductImpressionReporter to it.
    override fun onCardImpression(cardImpressionInfo: CardImpressionInfo) {
        productImpressionReporterDelegate.onCardImpression(cardImpressionInfo)
    }

    override fun onProductCardClicked(product: ProductItem, position: Int, productId: ProductId) {
    }

    override fun onPageChanged(position: Int) {
    }

    // Any quantity change shows the no-alternatives notification; the product and the position are
    // not read.
    override fun onQuantityChanged(product: ProductItem, position: Int) {
        viewModelScope.launch {
            showNoAlternativesNotification()
        }
    }

    // The card click is tracked only when a page view id exists. The bottom sheet opens either
    // way.
    override fun onSmartShopDetailsClicked() {
        getPageViewId()?.let {
            basketViewModelAnalyticsDelegate.trackNorvoLixTrolleyCardClicked(it)
        }
        viewModelScope.launch {
            openSmartShopBottomSheet()
        }
    }

    override fun onSmartShopDismissed() {
    }

    // The key argument is not read, so every card reports the same card type.
    override fun onSmartShopCardImpressed(key: String) {
        // Instant shop card impressions are reported with a fixed position of 0.
        onSearchResult(INSTANT_SHOP_CARD, 0)
    }

    // A tap is reported only when analyticsData carries a product list. A product that is not in
    // the list gets the out-of-range notification and is not opened. Otherwise the product click
    // action runs with the same data and position.
    override fun onProductPositionClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
        analyticsData.analyticsProductList?.let { onProductTapped(product, position, it) }
        if (!product.isInList) {
            viewModelScope.launch {
                showOutOfRangeNotification()
            }
        } else {
            viewModelScope.launch {
                onProductClickedAction(product, analyticsData, position)
            }
        }
    }

    fun onMaxQuantity() {
        viewModelScope.launch {
            onMaxQuantityAction()
        }
    }

    fun onPharmacyBadgeClick() {
        viewModelScope.launch {
            onPharmacyBadgeClickAction()
        }
    }

    // Without a page view id, the click is neither tracked nor followed. A null bannerMetadata is
    // sent as an empty string. The id returned by tracking is passed to the click coroutine
    // together with the target URI, and a banner with no targetUri is tracked but does not
    // navigate.
    override fun onBannerClicked(banner: Banner, bannerMetadata: String?, position: Int?) {
        val pageViewId = getPageViewId() ?: return
        val bannerId = bannerAnalyticsReporter.trackBannerWithId(
            pageViewId,
            banner,
            bannerMetadata.orEmpty(),
            BannerLocation.TROLLEY,
            position,
        )
        banner.targetUri
            ?.let {
                viewModelScope.launch {
                    OnBannerClickCoroutine(this@BasketSplitViewModel, it, bannerId)()
                }
            }
    }

    // Banner impressions are dropped when there is no page view id yet; metadata and location
    // follow the same rules as clicks.
    override fun onBannerShown(banner: Banner, bannerMetadata: String?, position: Int?) {
        val pageViewId = getPageViewId() ?: return
        bannerAnalyticsReporter.trackBanner(
            pageViewId,
            banner,
            bannerMetadata.orEmpty(),
            BannerLocation.TROLLEY,
            position,
        )
    }

    // Copies only the carousel state into the current banner state. If the current banner state is
    // null, it stays null and the incoming state is discarded.
    override fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState) {
        uiStateFlow.update { state ->
            state.copy(
                horizontalBannerState = state.horizontalBannerState?.copy(
                    horizontalBannerCarouselState = horizontalBannerState.horizontalBannerCarouselState
                )
            )
        }
    }

    // Runs the action on the IO dispatcher, unlike most actions here, which use viewModelScope's
    // default dispatcher.
    fun onEmptyOutOfStockClicked() {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            onEmptyOutOfStockClickedAction()
        }
    }

    // Wraps each string in an OrderReference, keeping the order of the list.
    fun onFailedPaymentClicked(failedPayments: List<String>) {
        viewModelScope.launch {
            onFailedPaymentClickedAction(failedPayments.map(::OrderReference))
        }
    }

    override fun onContinueShopping() {
        viewModelScope.launch {
            onContinueShoppingClicked()
        }
    }

    // The empty basket event is sent only when both the current basket's order id and a page view
    // id exist. The confirmation dialog is shown in every case.
    override fun onShowClearBasketDialog() {
        val orderReference = getCurrentBasket.getCurrentBasket()?.orderId
        if (orderReference != null) {
            val pageViewId = getPageViewId()
            if (pageViewId != null) {
                analyticsManager.sendEvent(EmptyBasketEvent(pageViewId, orderReference))
            }
        }
        uiStateFlow.update { it.copy(showClearBasketConfirmationDialog = true) }
    }

    // Only hides the dialog; the basket is not touched.
    override fun onDismissClearBasket() {
        uiStateFlow.update { it.copy(showClearBasketConfirmationDialog = false) }
    }

    override fun onClearBasket() {
        viewModelScope.launch {
            onEmptyCartDialogConfirmedAction()
        }
    }

    // The isChecked value is not read, so checking and unchecking both start the same action.
    override fun onSmartShopItemsCheckedChange(isChecked: Boolean) {
        viewModelScope.launch {
            onRemoveSmartShopItemsClickAction()
        }
    }

    // The dialog action and the removal are separate coroutines, launched in that order. The
    // removal uses smartShopItems as it is at the moment of the call and is skipped when that list
    // is null or empty.
    override fun onRemoveSmartShopItemsConfirmed() {
        viewModelScope.launch {
            onRemoveSmartShopDialogConfirmAction()
        }
        val items = smartShopItems
        if (!items.isNullOrEmpty()) {
            viewModelScope.launch {
                removeSmartShopItems(items)
            }
        }
    }

    // A dismissal from the dialog callback always counts as closed by the user.
    override fun onRemoveSmartShopItemsDismissed() = onRemoveSmartShopDialogDismiss(isClosedByUser = true)

    // Sends the "Close" tracking only when the user closed the dialog and a page view id exists.
    // The dismiss action runs in both cases.
    fun onRemoveSmartShopDialogDismiss(isClosedByUser: Boolean) {
        if (isClosedByUser) {
            getPageViewId()?.let {
                basketViewModelAnalyticsDelegate.trackRemoveFromBasketModal(it, "Close")
            }
        }
        viewModelScope.launch {
            onRemoveSmartShopDialogDismissAction()
        }
    }

    override fun onSelectRegularItems() {
        viewModelScope.launch {
            onRemoveRegularItemsClickAction()
        }
    }

    // The regular items come from the state snapshot taken at the moment of the call, paired with
    // their positions as in getRegularItems. The removal is launched only when at least one
    // regular item exists.
    override fun onRemoveRegularItemsConfirmed() {
        viewModelScope.launch {
            onRemoveRegularItemsDialogConfirmAction()
        }
        val regularItems = getRegularItems(uiState.value.checkoutGroups)
        if (regularItems.isNotEmpty()) {
            viewModelScope.launch {
                removeRegularItems(regularItems)
            }
        }
    }

    override fun onRemoveRegularItemsDismissed() {
        viewModelScope.launch {
            onRemoveRegularItemsDialogDismissAction()
        }
    }

    override fun onRemoveClicked() {
    }

    override fun onProductViewed(product: ProductItem, analyticsProductListData: AnalyticsProductListData) {
    }

    override fun onProductInfoSelected(productInfo: ProductInfo?, isSelected: Boolean) {
    }

    override fun onDismissed() {
    }

    override fun onAlternativesRequested() {
    }

    override fun onLinkClicked(url: String) {
    }

    // The page view id, which may be null, is passed as basketId. The same quantity goes to the
    // basket use case and to the empty checkout group repository, in that order.
    override fun onSubstituteSelected(
        quantity: Int,
        product: ProductItem,
        trackSource: String,
        analyticsData: AnalyticsProductListData,
    ) {
        val basketId = getPageViewId()
        editBasketQuantity(basketId, quantity, product, null, analyticsData)
        asyncEmptyCheckoutGroupRepository.editQuantity(product, quantity)
    }

    // Applies a fixed change of -1 through the same two calls as onSubstituteSelected.
    override fun onAddToBasketClicked(product: ProductItem, source: String, analyticsData: AnalyticsProductListData) {
        val basketId = getPageViewId()
        editBasketQuantity(basketId, -1, product, null, analyticsData)
        asyncEmptyCheckoutGroupRepository.editQuantity(product, -1)
    }

    // Applies a fixed change of +1 through the same two calls as onSubstituteSelected.
    override fun onProductDetailsClicked(product: ProductItem, source: String, analyticsData: AnalyticsProductListData) {
        val basketId = getPageViewId()
        editBasketQuantity(basketId, 1, product, null, analyticsData)
        asyncEmptyCheckoutGroupRepository.editQuantity(product, 1)
    }

    override fun onSearchResult(cardTypeValue: String, position: Int?) {
        productImpressionReporterDelegate.onSearchResult(cardTypeValue, position)
    }

    fun onTimeRestricted(timeRestrictedToastText: String) {
        viewModelScope.launch {
            showTimeRestrictedNotification(timeRestrictedToastText)
        }
    }

    override fun onProductImpressionAt(index: Int, product: ProductItem, viewCart: Boolean) {
        productImpressionReporterDelegate.onProductImpressionAt(index, product, viewCart)
    }

    // Public entry point that forwards to onProductImpression, which in turn delegates to the
    // impression reporter.
    fun reportProductImpression(impression: ProductInfo, viewCart: Boolean) {
        onProductImpression(impression, viewCart)
    }

    override fun onProductImpression(impression: ProductInfo, viewCart: Boolean) {
        productImpressionReporterDelegate.onProductImpression(impression, viewCart)
    }

    override fun onProductTapped(productItem: ProductItem, index: Int, list: AnalyticsProductList) {
        productImpressionReporterDelegate.onProductTapped(productItem, index, list)
    }

    override fun setPageViewIdProvider(pageViewIdProvider: () -> UUID?) {
        productImpressionReporterDelegate.setPageViewIdProvider(pageViewIdProvider)
    }

    // The ellipsis click event is sent only when a page view id exists. The product bottom sheet
    // opens either way.
    fun onTopBarIconsClicked(product: ProductItem, analyticsData: AnalyticsProductListData) {
        val pageViewId = getPageViewId()
        if (pageViewId != null) {
            val event = PageEventMapper.ellipsisClickedEvent(
                product = product,
                pageViewId = pageViewId,
            )
            analyticsManager.sendEvent(event)
        }
        viewModelScope.launch {
            openProductBottomSheet(product, analyticsData)
        }
    }

    // Does nothing unless both promotion references are present. The page view id may be null here
    // and is still passed to the tracking call, whose returned data is given to the click action.
    override fun onPromotionClicked(
        productItem: ProductItem,
        promotionReference: PromotionReference?,
        index: Int,
        productListName: String,
        retailerPromotionReference: RetailerPromotionReference?,
    ) {
        if (promotionReference == null || retailerPromotionReference == null) return
        val pageViewId = getPageViewId()
        val analyticsData = basketViewModelAnalyticsDelegate.trackSelectItemPromotionClick(
            index,
            productItem,
            promotionReference,
            retailerPromotionReference,
            productListName,
            pageViewId
        )
        viewModelScope.launch {
            onPromotionClickedAction(promotionReference, productItem, analyticsData)
        }
    }

    // Runs the change action on the IO dispatcher.
    fun onPageViewIdChanged(pageViewId: UUID) {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            onPageViewIdChangedAction(pageViewId)
        }
    }

    // The first six keys name entries in the SavedStateHandle and must match the navigation
    // argument names. INSTANT_SHOP_CARD is the card type value sent for smart shop card
    // impressions.
    companion object {
        private const val SHOW_MINIMUM_NOT_MET = "showMinimumNotMet"
        private const val SHOW_UNKNOWN_ERROR = "showUnknownError"
        private const val SHOW_ADDRESS_NOTIFICATION = "showAddressNotification"
        private const val INSTANT_SHOP_STATE = "norvoLixState"
        private const val MINIMUM_CHECKOUT_THRESHOLD = "minimumCheckoutThreshold"
        private const val REMAINING_AMOUNT_TO_THRESHOLD = "remainingAmountToThreshold"
        private const val INSTANT_SHOP_CARD = "norvoLixCard"
    }
}
