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

@HiltViewModel
class BasketSplitViewModel @Inject constructor(
    internal val emptyCart: EmptyCartUseCaseImpl,
    internal val getCart: GetCartUseCaseImpl,
    private val observeCartWithProducts: ObserveCartUseCaseImpl,
    observeBasketErrors: ObserveBasketErrorsUseCaseImpl,
    private val editBasketQuantity: EditBasketQuantityUseCase,
    internal val getCurrentContribution: GetCurrentContributionUseCaseImpl,
    internal val shouldShowSplitDialog: ShouldShowSplitDialogUseCase,
    private val setBasketSplitDialogWasShown: SetBasketSplitDialogWasShownUseCaseImpl,
    internal val checkoutGroupsMapper: CheckoutGroupsMapper,
    private val removeMultipleProductsFromBasket: RemoveMultipleProductsFromBasketUseCaseImpl,
    internal val isRegionChangeFromUser: IsRegionChangeFromUserUseCase,
    internal val resources: Resources,
    internal val dispatchers: AppCoroutinesDispatchers,
    internal val login: Login,
    internal val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val schedulers: AppSchedulers,
    internal val presentationMapper: BasketPresentationMapper,
    private val startCheckoutIfEligible: StartCheckoutIfEligibleUseCaseImpl,
    private val extendSlot: ExtendSlotUseCaseImpl,
    private val refreshFailedPaymentsUseCase: RefreshFailedPaymentsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val orderItemsAnalyticsMapper: OrderItemsAnalyticsMapper,
    internal val asyncEmptyCheckoutGroupRepository: AsyncEmptyCheckoutGroupRepository,
    private val isNorvoLixAvailable: IsNorvoLixAvailableUseCase,
    private val basketSplitPresentationMapper: BasketSplitPresentationMapper,
    internal val notificationController: NotificationController,
    private val norvoLixToRemoveMapper: NorvoLixToRemoveMapper,
    private val sendRemovalItemEventUseCase: SendRemovalItemEventUseCaseImpl,
    private val smartShopItemsAnalyticsMapper: SmartShopItemsAnalyticsMapper,
    private val getAdverts: GetAdvertisingBannersUseCase,
    internal val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    private val bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    internal val uriParser: UriParser,
    private val getCurrentBasket: GetCurrentBasketUseCase,
    internal val reportRegularsInTrolley: ReportRegularsInTrolleyUseCase,
    private val regularsAnalytics: RegularsAnalytics,
    private val analyticsManager: AnalyticsManager,
    private val dateFormatter: DateAndTimePresentationFormatter,
    basketSplitArgsResolver: BasketSplitArgsResolver,
    private val productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    private val basketViewModelAnalyticsDelegate: BasketViewModelAnalyticsDelegate,
    private val productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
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

    // Runs before the property initializers below it, so a bad argument fails construction before
    // any state or subscription exists. A key that is absent passes; only a key present with a
    // null value throws.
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

    // Null when the argument is absent or holds null. Otherwise it is the items of the passed
    // state, and these are what a confirmed smart-shop removal deletes.
    internal var smartShopItems = if (savedStateHandle.contains(INSTANT_SHOP_STATE)) {
        savedStateHandle.get<NorvoLixState>(INSTANT_SHOP_STATE)
    } else {
        null
    }?.items

    // This is only the shape of the state. The init block below sets isEmpty to true before the
    // screen's first real data arrives.
    internal val uiStateFlow = MutableStateFlow(
        BasketSplitUIState(
            isLoading = false,
            isOutOfRange = false,
            isEmpty = false,
            shouldShowUnavailableProducts = false,
            isReady = false,
            checkoutGroups = emptyList(),
            groupIndexes = emptyMap(),
            failedPayments = FailedPayments(),
            isTimeLapsed = false,
            pharmacyDialogVisible = false,
            maximumQuantityDialogVisible = false,
            connectionErrorMessageVisible = false,
            isCheckoutButtonLoading = false,
            horizontalBannerState = null,
            isAlternativeClicked = false
        )
    )
    val uiState: StateFlow<BasketSplitUIState> = uiStateFlow.asStateFlow()

    internal val eventFlow = MutableSharedFlow<Any>()

    val events: SharedFlow<Any> = eventFlow.asSharedFlow()

    val notificationFlow: StateFlow<Any?> = notificationController.notifications

    internal var pendingItems = listOf<ProductItem>()

    internal var isInitialized = true
    // Started eagerly so the value is already being tracked before any caller asks for it. Only
    // basket page events count. The value stays null until the first such event, so every
    // analytics call that reads it must tolerate null.
    internal val pageViewIdState = pageViewEventReporterHelper.pageViewEvents()
        .filter { it.isBasketPage }
        .map { it.pageViewId }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Declared after the property initializers, so uiStateFlow, eventFlow and pageViewIdState
    // already exist when these coroutines start.
    init {
        viewModelScope.launch {
            observePageViewId()
        }
        // The flag is read once here. Turning it on later does not start the login check for this
        // instance.
        if (isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            viewModelScope.launch(dispatchers.ioDispatcher) {
                checkUserIsLoggedIn()
            }
        }
        viewModelScope.launch {
            observeCart()
        }
        viewModelScope.launch {
            observeEmptyCheckoutGroups()
        }
        // An Rx stream, not a flow, so its disposable is registered to be cleared with the view
        // model. Each emission hops into viewModelScope before touching state. The error handler
        // is empty, so a stream error ends the subscription and leaves state as it was.
        observeBasketErrors.observeBasketErrors()
            .subscribe(
                { isEmpty ->
                    viewModelScope.launch {
                        uiStateFlow.update {
                            it.copy(
                                isEmpty = isEmpty,
                                isLoading = false
                            )
                        }
                    }
                },
                { }
            )
            .also { addDisposable(it) }

        viewModelScope.launch {
            observeIsNorvoLixEnabled()
        }

        // Applied after the observers are launched. A later emission from the cart or basket-error
        // streams overwrites isEmpty.
        uiStateFlow.update {
            it.copy(
                isEmpty = true,
                shouldShowUnavailableProducts = false,
                isAlternativeClicked = false
            )
        }

        // Shown only for an explicit true. An absent or false argument both skip it.
        if (savedStateHandle.get<Boolean>(SHOW_UNKNOWN_ERROR) == true) {
            showGeneralErrorNotification()
        }

        // The notification needs both amounts. If either saved value is missing, nothing is shown
        // and no error is raised.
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

        // Product list, favourite and regular changes arrive through the on*Update callbacks below
        // for as long as viewModelScope lives.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)

        // Like NEW_AUTH above, the flag is read once at construction.
        if (isFeatureEnabled(FeatureFlag.GA4_VIEW_BASKET)) {
            viewModelScope.launch {
                observeCartToReportViewCart()
            }
        }
        viewModelScope.launch {
            loadBanners()
        }
    }

    // Only the Regular group whose checkoutUiData is equal to the given one changes. If none
    // match, the state is re-emitted unchanged.
    private fun setCheckoutLoading(checkoutUiData: CheckoutUiData, isLoading: Boolean) {
        uiStateFlow.update { state ->
            state.copy(
                checkoutGroups = state.checkoutGroups.map { item ->
                    if (item is BasketSplitGroupUI.Regular && item.checkoutUiData == checkoutUiData) {
                        item.copy(isCheckoutLoading = isLoading)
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
            group.products.mapNotNull { model ->
                val product = model.product
                if (product.regularInfo == null) {
                    null
                } else {
                    // The quantity is null when the group's map has no entry for this product id.
                    product to group.quantities[model.product.id]
                }
            }
        }

    // Null until a basket page view has been seen.
    internal fun getPageViewId(): UUID? = pageViewIdState.value

    fun showGeneralErrorNotification(): Job =
        viewModelScope.launch {
            showGeneralErrorNotificationAction()
        }

    // update may rerun the lambda if the state changes concurrently, so the mapping must stay free
    // of side effects. Both group kinds are rewritten because they hold their products in
    // different fields.
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        uiStateFlow.update { state ->
            state.copy(
                checkoutGroups = state.checkoutGroups.map { item ->
                    when (item) {
                        is BasketSplitGroupUI.OuOfStock -> item.copy(
                            itemsDetailed = updateShoppingLists(item.itemsDetailed, listUpdateEvent),
                        )
                        is BasketSplitGroupUI.Regular -> item.copy(
                            itemsDetailedPerGroup = item.itemsDetailedPerGroup.map { itemsPerGroup ->
                                itemsPerGroup.copy(items = updateShoppingLists(itemsPerGroup.items, listUpdateEvent))
                            },
                        )
                    }
                },
            )
        }
    }

    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        uiStateFlow.update { state ->
            state.copy(
                checkoutGroups = state.checkoutGroups.map { item ->
                    when (item) {
                        is BasketSplitGroupUI.OuOfStock -> item.copy(
                            itemsDetailed = updateFavorites(item.itemsDetailed, favoriteUpdateEvent),
                        )
                        is BasketSplitGroupUI.Regular -> item.copy(
                            itemsDetailedPerGroup = item.itemsDetailedPerGroup.map { itemsPerGroup ->
                                itemsPerGroup.copy(items = updateFavorites(itemsPerGroup.items, favoriteUpdateEvent))
                            },
                        )
                    }
                },
            )
        }
    }

    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        uiStateFlow.update { state ->
            state.copy(
                checkoutGroups = state.checkoutGroups.map { item ->
                    when (item) {
                        is BasketSplitGroupUI.OuOfStock -> item.copy(
                            itemsDetailed = updateRegulars(item.itemsDetailed, regularUpdateEvent),
                        )
                        is BasketSplitGroupUI.Regular -> item.copy(
                            itemsDetailedPerGroup = item.itemsDetailedPerGroup.map { itemsPerGroup ->
                                itemsPerGroup.copy(items = updateRegulars(itemsPerGroup.items, regularUpdateEvent))
                            },
                        )
                    }
                },
            )
        }
    }

    override fun onProductSelected(product: ProductItem, position: Int, productId: ProductId) {
    }

    // The flag is read on every call here, unlike in init. With it on, the cart is fetched only
    // after the login check completes. A failed check shows the connection error and clears
    // loading instead of fetching.
    fun refreshCart() {
        if (isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            login.ensureLoggedIn()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .doOnComplete {
                    viewModelScope.launch {
                        fetchCart()
                    }
                }
                .subscribeBy(
                    onError = {
                        viewModelScope.launch {
                            uiStateFlow.update {
                                it.copy(
                                    connectionErrorMessageVisible = true,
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

    override fun onCardImpression(cardImpressionInfo: CardImpressionInfo) {
        productImpressionReporterDelegate.onCardImpression(cardImpressionInfo)
    }

    override fun onProductCardClicked(product: ProductItem, position: Int, productId: ProductId) {
    }

    override fun onPageChanged(position: Int) {
    }

    override fun onQuantityChanged(product: ProductItem, position: Int) {
        viewModelScope.launch {
            showNoAlternativesNotification()
        }
    }

    override fun onSmartShopClick() {
        getPageViewId()?.let {
            basketViewModelAnalyticsDelegate.trackNorvoLixTrolleyCardClicked(it)
        }
        viewModelScope.launch {
            onSmartShopClickAction()
        }
    }

    override fun onNorvoLixCardClick() {
        // Instant shop card clicks are reported with a fixed position of 0.
        onSearchResult(INSTANT_SHOP_CARD, 0)
    }

    // The tap is reported whether or not the product is in the list. A product not in the list
    // gets the out-of-range notification instead of the click action.
    override fun onProductClicked(position: Int, product: ProductItem, analyticsData: AnalyticsProductListData) {
        onProductTapped(product, position, analyticsData.analyticsProductList)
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

    override fun onMaxQuantity() {
        viewModelScope.launch {
            onMaxQuantityAction()
        }
    }

    override fun onPharmacyBadgeClick() {
        viewModelScope.launch {
            onPharmacyBadgeClickAction()
        }
    }

    // Tracking happens even when the banner has no target URI. The returned id is passed on so the
    // click action can refer to the same tracked event.
    override fun onBannerClick(banner: Banner, bannerMetadata: String?, position: Int?) {
        val pageViewId = getPageViewId()
        val bannerId = bannerAnalyticsReporter.trackBannerWithId(
            pageViewId,
            banner,
            bannerMetadata,
            BannerLocation.TROLLEY,
            position,
        )
        banner.targetUri
            ?.let {
                viewModelScope.launch {
                    onBannerClickAction(targetUri = it, bannerId = bannerId)
                }
            }
    }

    override fun onBannerShown(banner: Banner, bannerMetadata: String?, position: Int?) {
        val pageViewId = getPageViewId()
        bannerAnalyticsReporter.trackBannerImpression(
            pageViewId,
            banner,
            bannerMetadata,
            BannerLocation.TROLLEY,
            position,
        )
    }

    // Only the carousel part is copied in. If no banner state has been set yet, it stays null and
    // the change is dropped.
    override fun onBannerStateChanged(horizontalBannerState: HorizontalBannerState) {
        uiStateFlow.update { state ->
            state.copy(
                horizontalBannerState = state.horizontalBannerState?.copy(
                    horizontalBannerCarouselState = horizontalBannerState.horizontalBannerCarouselState
                )
            )
        }
    }

    override fun onEmptyOutOfStockClicked() {
        // Runs on the IO dispatcher, unlike most actions here, which run on viewModelScope's
        // default.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            onEmptyOutOfStockClickedAction()
        }
    }

    fun onFailedPaymentClicked(failedPayments: List<String>) {
        viewModelScope.launch {
            onFailedPaymentClickedAction(failedPayments.map(::OrderReference))
        }
    }

    // The event is sent only when both an order reference and a page view id exist. isReady is set
    // regardless, and dismissing the dialog clears it again.
    override fun onEmptyCartClick() {
        val orderReference = getCurrentBasket()?.orderReference
        if (orderReference != null) {
            val pageViewId = getPageViewId()
            if (pageViewId != null) {
                analyticsManager.track(EmptyBasketEvent(pageViewId, orderReference))
            }
        }
        uiStateFlow.update { it.copy(isReady = true) }
    }

    override fun onEmptyCartDialogDismissed() {
        uiStateFlow.update { it.copy(isReady = false) }
    }

    override fun onEmptyCartDialogConfirmed() {
        viewModelScope.launch {
            onEmptyCartDialogConfirmedAction()
        }
    }

    override fun onRemoveSmartShopItemsClick() {
        viewModelScope.launch {
            onRemoveSmartShopItemsClickAction()
        }
    }

    // The dialog action and the removal run as separate coroutines. The removal is skipped when no
    // smart-shop items were carried in.
    override fun onRemoveSmartShopDialogConfirm() {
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

    override fun onRemoveSmartShopDialogDismiss(isClosedByUser: Boolean) {
        // "Close" is tracked only for a user dismissal. Programmatic dismissals still run the
        // dismiss action.
        if (isClosedByUser) {
            getPageViewId()?.let {
                basketViewModelAnalyticsDelegate.trackRemoveSmartShopDialogAction(it, "Close")
            }
        }
        viewModelScope.launch {
            onRemoveSmartShopDialogDismissAction()
        }
    }

    override fun onRemoveRegularItemsClick() {
        viewModelScope.launch {
            onRemoveRegularItemsClickAction()
        }
    }

    override fun onRemoveRegularItemsDialogConfirm() {
        viewModelScope.launch {
            onRemoveRegularItemsDialogConfirmAction()
        }
        // Regular items are taken from the UI state as it stands at confirmation. Nothing is
        // removed if no product in any group has regular info.
        val regularItems = getRegularItems(uiState.value.checkoutGroups)
        if (regularItems.isNotEmpty()) {
            viewModelScope.launch {
                removeRegularItems(regularItems)
            }
        }
    }

    override fun onRemoveRegularItemsDialogDismiss() {
        viewModelScope.launch {
            onRemoveRegularItemsDialogDismissAction()
        }
    }

    override fun onRemoveClicked() {
    }

    override fun onSubstituteSelected(
        quantity: Int,
        product: ProductItem,
        trackSource: String?,
        analyticsData: AnalyticsProductListData,
    ) {
        // The page view id, which may be null, is what gets passed as the basket id.
        val basketId = getPageViewId()
        // The basket and the empty-checkout-group repository receive the same quantity, so the two
        // stay in step.
        editBasketQuantity(basketId, quantity, product, null, analyticsData)
        asyncEmptyCheckoutGroupRepository.editQuantity(product, quantity)
    }

    override fun onAddToBasketClicked(product: ProductItem, source: String?, analyticsData: AnalyticsProductListData) {
        val basketId = getPageViewId()
        // Sends -1 to both the basket and the repository.
        editBasketQuantity(basketId, -1, product, null, analyticsData)
        asyncEmptyCheckoutGroupRepository.editQuantity(product, -1)
    }

    override fun onProductDetailsClicked(product: ProductItem, source: String?, analyticsData: AnalyticsProductListData) {
        val basketId = getPageViewId()
        // Sends 1 to both the basket and the repository.
        editBasketQuantity(basketId, 1, product, null, analyticsData)
        asyncEmptyCheckoutGroupRepository.editQuantity(product, 1)
    }

    override fun onSearchResult(cardTypeValue: String, position: Int?) {
        productImpressionReporterDelegate.onSearchResult(cardTypeValue, position)
    }

    override fun onTimeRestricted(timeRestrictedToastText: String) {
        viewModelScope.launch {
            onTimeRestrictedAction(timeRestrictedToastText)
        }
    }

    override fun onProductImpressionAt(index: Int, product: ProductItem, viewCart: Boolean) {
        productImpressionReporterDelegate.onProductImpressionAt(index, product, viewCart)
    }

    override fun reportProductImpression(impression: ProductInfo, viewCart: Boolean) {
        // Goes through onProductImpression so the delegate receives a single path for impressions.
        onProductImpression(impression, viewCart)
    }

    override fun onProductImpression(impression: ProductInfo, viewCart: Boolean) {
        productImpressionReporterDelegate.onProductImpression(impression, viewCart)
    }

    override fun onProductTapped(productItem: ProductItem, index: Int, list: AnalyticsProductList) {
        productImpressionReporterDelegate.onProductTapped(productItem, index, list)
    }

    override fun onPageViewIdProvider(pageViewIdProvider: () -> UUID?) {
        productImpressionReporterDelegate.onPageViewIdProvider(pageViewIdProvider)
    }

    override fun onTopBarIconsClicked(product: ProductItem, analyticsData: AnalyticsProductListData) {
        val pageViewId = getPageViewId()
        if (pageViewId != null) {
            val event = PageEventMapper.ellipsisClickedEvent(
                product = product,
                pageViewId = pageViewId,
            )
            basketViewModelAnalyticsDelegate.sendPageViewEvent(event)
        }
        viewModelScope.launch {
            onTopBarIconsClickedAction(product, analyticsData)
        }
    }

    override fun onPromotionClicked(
        productItem: ProductItem,
        promotionReference: PromotionReference,
        index: Int,
        productListName: String,
        retailerPromotionReference: RetailerPromotionReference,
    ) {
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

    override fun onPageViewIdChanged(pageViewId: UUID) {
        // The super call keeps the default handling before the screen-specific action runs on the
        // IO dispatcher.
        super.onPageViewIdChanged(pageViewId)
        viewModelScope.launch(dispatchers.ioDispatcher) {
            onPageViewIdChangedAction(pageViewId)
        }
    }

    companion object {
        /**
         * These keys must match the navigation argument names. The init checks and their error
         * messages rely on the same strings.
         */
        private const val SHOW_MINIMUM_NOT_MET = "showMinimumNotMet"
        private const val SHOW_UNKNOWN_ERROR = "showUnknownError"
        private const val SHOW_ADDRESS_NOTIFICATION = "showAddressNotification"
        private const val INSTANT_SHOP_STATE = "norvoLixState"
        private const val MINIMUM_CHECKOUT_THRESHOLD = "minimumCheckoutThreshold"
        private const val REMAINING_AMOUNT_TO_THRESHOLD = "remainingAmountToThreshold"
        private const val INSTANT_SHOP_CARD = "norvoLixCard"
    }
}
