/*
 * Runs the home screen by keeping one HomeViewState in viewStateLiveData and replacing it with a
 * copy each time a source changes one of its fields. The constructor first sets a loading state.
 * It then subscribes to the basket, communications block, forename, device registration failure,
 * user details availability, next slot and product update streams, and each result reaches
 * LiveData on the main thread. Basket emissions go to updateOrders, which either shows the order
 * being edited or starts loadRecentOrders; that result passes through updateRecentOrders, which
 * also stores order counts in preferences. Analytics leave through two report helpers that get the
 * page view id from setPageViewId, and through PageEvents sent directly when order or bottom cards
 * are clicked. Rx subscriptions are registered with addDisposable, and coroutine work runs in
 * viewModelScope.
 */
package com.renmero.mobile.android.feature.home.ui

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase
import com.renmero.mobile.android.core.common.domain.usecase.IsUserDetailsAvailableUseCase
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver.IsFeatureFlagsSyncCompletedUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.IntegerProvider
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.ObserveBasketQuantityUseCaseImpl
import com.renmero.mobile.android.feature.browse.domain.usecase.GetRootCategoriesUseCaseImpl
import com.renmero.mobile.android.feature.contentexperience.domain.usecase.GetContentExperienceUserIdUseCaseImpl
import com.renmero.mobile.android.feature.home.analytics.HomeAnalyticsMapper
import com.renmero.mobile.android.feature.home.analytics.HomePageEventReporter
import com.renmero.mobile.android.feature.home.domain.usecase.GetComponentisedAreaUseCaseImpl
import com.renmero.mobile.android.feature.home.domain.usecase.GetHomeFeaturedProductsUseCaseImpl
import com.renmero.mobile.android.feature.home.domain.usecase.ObserveForenameUseCase
import com.renmero.mobile.android.feature.loyalty.domain.usecase.FetchLoyaltyUseCaseImpl
import com.renmero.mobile.android.feature.loyalty.domain.usecase.GetLoyaltyDetailsUseCaseImpl
import com.renmero.mobile.android.feature.order.domain.usecase.GetRecentOrdersUseCaseImpl
import com.renmero.mobile.android.feature.product.domain.usecase.GetProductsUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeComponentsOnHomePageUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetNextAvailableSlotUseCaseImpl
import com.renmero.mobile.android.feature.staticcontent.domain.usecase.GetLegalFooterTextUseCaseImpl
import com.renmero.mobile.android.feature.user.domain.usecase.RefreshAccountDetailsUseCaseImpl
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.communicationsblock.analytics.CommunicationsBlockAnalytics
import com.renmero.mobile.android.lib.communicationsblock.domain.usecase.ObserveCommunicationsBlockUseCase
import com.renmero.mobile.android.lib.experiment.domain.usecase.GetExperimentUseCase
import com.renmero.mobile.android.lib.order.domain.model.RecentOrders
import com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.product.ui.model.applyFavoriteUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyListUpdates
import com.renmero.mobile.android.lib.product.ui.model.applyRegularUpdates
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.slot.mapper.BookedSlotPresentationMapper
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.AnalyticsReportHelper
import com.renmero.mobile.android.service.analytics.Event
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper
import com.renmero.mobile.android.service.analytics.events.CardImpressionInfo
import com.renmero.mobile.android.service.analytics.events.CardImpressionMapper
import com.renmero.mobile.android.service.analytics.events.EventLocation
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper
import com.renmero.mobile.android.service.device.usecase.ObserveDeviceRegistrationFailed
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber

/**
 * The class handles dynamic product updates itself and hands notification, product notification,
 * UI config and impression reporting to injected delegates. Constructor parameters without val or
 * private val, such as observeForename and observeCommunicationsBlock, are only used during init
 * and are not kept as fields.
 */
@OpenForTesting
@HiltViewModel
internal class HomeViewModel @Inject constructor(
    private val basketManager: BasketManager,
    private val preferences: PreferenceStore,
    private val schedulers: AppSchedulers,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val isFeatureFlagsSyncCompleted: IsFeatureFlagsSyncCompletedUseCaseImpl,
    val integers: IntegerProvider,
    private val analyticsManager: AnalyticsManager,
    private val resources: Resources,
    val getRecentOrders: GetRecentOrdersUseCaseImpl,
    private val getFailedPayments: GetFailedPaymentsUseCase,
    private val fetchLoyalty: FetchLoyaltyUseCaseImpl,
    val getAdvertisingBanners: GetAdvertisingBannersUseCase,
    val getRootCategoriesUseCase: GetRootCategoriesUseCaseImpl,
    private val getHomeFeaturedProducts: GetHomeFeaturedProductsUseCaseImpl,
    private val refreshAccountDetails: RefreshAccountDetailsUseCaseImpl,
    private val norvoLixAvailable: IsNorvoLixAvailableUseCase,
    private val userDetailsAvailable: IsUserDetailsAvailableUseCase,
    private val uriParser: UriParser,
    observeCommunicationsBlock: ObserveCommunicationsBlockUseCase,
    private val communicationsBlockAnalytics: CommunicationsBlockAnalytics,
    private val dispatchers: AppCoroutinesDispatchers,
    private val isEligibleForQuickAdd: IsEligibleForQuickAddUseCase,
    private val getContentExperienceUserId: GetContentExperienceUserIdUseCaseImpl,
    private val getNextAvailableSlot: GetNextAvailableSlotUseCaseImpl,
    private val analyticsProductItemMapper: AnalyticsProductItemMapper,
    private val homePresentationMapper: HomePresentationMapper,
    private val quickAddPageViewReporter: QuickAddPageViewReporter,
    private val getRecipeComponentsOnHomePage: GetRecipeComponentsOnHomePageUseCaseImpl,
    private val bookedSlotPresentationMapper: BookedSlotPresentationMapper,
    private val getLoyaltyDetails: GetLoyaltyDetailsUseCaseImpl,
    private val getProducts: GetProductsUseCaseImpl,
    private val homeAnalyticsMapper: HomeAnalyticsMapper,
    private val observeBasketQuantity: ObserveBasketQuantityUseCaseImpl,
    private val analyticsProductHighlightDataMapper: AnalyticsProductHighlightDataMapper,
    val getComponentisedAreaUseCase: GetComponentisedAreaUseCaseImpl,
    val getLegalFooterText: GetLegalFooterTextUseCaseImpl,
    private val homePageEventReporter: HomePageEventReporter,
    private val bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    private val experimentDecisionUseCase: GetExperimentUseCase,
    val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    observeForename: ObserveForenameUseCase,
    observeDeviceRegistrationFailed: ObserveDeviceRegistrationFailed,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    productUIConfigObserverDelegate: ProductUIConfigsObserverDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productNotifications: ProductNotificationsDelegate,
    notificationController: NotificationController,
) :
    AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    NotificationObservable by notificationController,
    ProductNotifications by productNotifications,
    ProductUIConfigsObserver by productUIConfigObserverDelegate,
    ProductImpressionReporter by productImpressionReporterDelegate {

    // Every writer reads the current value and assigns value?.copy(...), so each update depends on
    // the non-null state set at the start of init. If the value were ever null, every later update
    // would also yield null. LiveData's value setter must run on the main thread, which is why
    // every Rx source calls observeOn(schedulers.mainThread) before it writes.
    val viewStateLiveData = MutableLiveData<HomeViewState>()

    // Used together with pageReportHelper. Both are subscribed in init with the same
    // fact-to-PageEvent mapping and the same analyticsManager sink, and both receive each new page
    // view id in setPageViewId.
    private val homeReportHelper = AnalyticsReportHelper<HomeAnalyticsFact>(schedulers)
    // Each Unit pushed into this subject makes the init subscriber work out the banner location
    // again from preferences and write it into the state. As a BehaviorSubject, it also replays
    // the last value to anyone who subscribes later.
    private val cardClickSubject = BehaviorSubject.create<Unit>()
    // With replay = 1 and DROP_OLDEST, tryEmit never suspends and always succeeds, and only the
    // newest request is kept. For example, if three UI config changes arrive before anyone
    // collects, a new collector of sharedRefreshFlow sees a single Unit.
    private val refreshFlow = MutableSharedFlow<Unit>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    // Exposed only as a read-only SharedFlow, so code outside this class can collect refresh
    // requests but cannot emit them.
    val sharedRefreshFlow: SharedFlow<Unit> = refreshFlow
    private val pendingFlag = AtomicBoolean(false)
    private val pageReportHelper = AnalyticsReportHelper<HomeAnalyticsFact>(schedulers)
    val deviceRegistrationFailed = MutableLiveData<DeviceRegistrationFailedEvent>()
    private val visibleProductIds = hashSetOf<String>()
    private val synchronizedIds: MutableSet<String> = Collections.synchronizedSet(hashSetOf<String>())
    // Filled by onCardImpression. Because it is a set, an impression whose mapped PageComponent
    // equals one already stored is recorded only once.
    private val cardImpressions = hashSetOf<PageComponentEvent.PageComponent>()
    // Emptied each time setPageViewId receives a new id.
    private val pageViewIds = hashSetOf<String>()
    private val expandedSections = hashSetOf<String>()

    // Reading this before it has been assigned throws UninitializedPropertyAccessException.
    lateinit var singleObserver: ConsumerSingleObserver<*>

    init {
        // The initial state starts with LoginState.Loading, empty lists, false flags and nulls
        // elsewhere. It has to be assigned before any subscription below, because those
        // subscribers copy it. observeUserDetailsAvailable later replaces Loading with Login or
        // NoLoggedIn.
        viewStateLiveData.value = HomeViewState(
            HomeViewState.LoginState.Loading, null, null, null, null, null, emptyList<Any>(),
            null, emptyList<Any>(), null, null, null, false, false, false, null, null, null, null, null, null,
            emptyList<Any>(), null,
        )
        observeNextAvailableSlot()
        // Every failure posts the same singleton object. LiveData still dispatches each assignment
        // to its observers even when the value is identical, so a repeated failure is delivered
        // again.
        addDisposable(
            observeDeviceRegistrationFailed()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe { deviceRegistrationFailed.value = DeviceRegistrationFailedEvent },
        )
        // Both report helpers are subscribed here, before any page view id is known. setPageViewId
        // supplies the id later through emitPageViewId.
        addDisposable(homeReportHelper.subscribe({ pageViewId, fact -> fact.toPageEvent(pageViewId) }) { analyticsManager.sendEvent(it as Event) })
        addDisposable(pageReportHelper.subscribe({ pageViewId, fact -> fact.toPageEvent(pageViewId) }) { analyticsManager.sendEvent(it as Event) })
        // The banner location is chosen in getBannerLocation: LIHP when preferences report a first
        // launch, LOHP otherwise. An error is logged through Timber and ends this subscription.
        addDisposable(
            cardClickSubject
                .subscribeOn(schedulers.io)
                .map { getBannerLocation() }
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { bannerLocation ->
                        viewStateLiveData.value = viewStateLiveData.value?.copy(bannerLocation = bannerLocation)
                    },
                    { throwable -> Timber.e(throwable) },
                ),
        )
        // Each basket emission passes preferences.isFirstLaunch() to updateOrders as its
        // showOrders flag. When that flag is false, the orders section is cleared to null.
        addDisposable(
            basketManager.observeBasket()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { basket -> updateOrders(basket, preferences.isFirstLaunch()) },
                    { throwable -> Timber.e(throwable) },
                ),
        )
        // Only the wrapped value of each communications block emission is stored in the state.
        addDisposable(
            observeCommunicationsBlock.observe()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe { communicationsBlock ->
                    viewStateLiveData.value = viewStateLiveData.value?.copy(communicationsBlock = communicationsBlock.value)
                },
        )
        addDisposable(
            observeForename()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(::updateForename),
        )
        // The observer calls back into this class's onListUpdate, onFavoriteUpdate and
        // onRegularUpdate. It stops with viewModelScope when the view model is cleared.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)
        observeUserDetailsAvailable()
        // Each product UI config change requests a refresh through refreshFlow; collectors receive
        // it on sharedRefreshFlow.
        productUIConfigObserverDelegate.subscribeToProductUIConfigsChanges(viewModelScope) { refreshFlow.tryEmit(Unit) }
        // Delegated to notificationController, which receives this view model and viewModelScope.
        observeNotifications(viewModelScope, this)
    }

    // This subscribes to basketManager.observeBasket() separately from the subscription in init,
    // so the slot lookup runs independently of order handling.
    private fun observeNextAvailableSlot() {
        // viewModelScope runs on the main dispatcher by default, which is why the value can be
        // assigned directly here. Each basket emission looks the slot up again for the basket's
        // fulfillment and delivery address.
        viewModelScope.launch {
            basketManager.observeBasket().asFlow()
                .map { basket -> getNextAvailableSlot.getNextAvailableSlot(basket.checkout.fulfillment, basket.deliveryDestinationId) }
                .collect { slot ->
                    viewStateLiveData.value = viewStateLiveData.value?.copy(slot = slot)
                }
        }
    }

    private fun observeUserDetailsAvailable() {
        // Collected on the main dispatcher, so the state is assigned directly. The copy is built
        // from whatever value is current when this line runs. User details are available only for
        // a logged-in user.
        viewModelScope.launch {
            userDetailsAvailable().collect { isAvailable ->
                val loggedIn = if (isAvailable) HomeViewState.LoginState.Login else HomeViewState.LoginState.NoLoggedIn
                viewStateLiveData.value = viewStateLiveData.value?.copy(loggedIn = loggedIn)
            }
        }
    }

    // Converts the use case Result into a Resource: Success keeps the data and Failure keeps the
    // error. updateRecentOrders therefore receives only Success or Error from here. Each call
    // starts its own coroutine, so when basket emissions trigger overlapping loads, whichever
    // finishes last sets the orders.
    private fun loadRecentOrders() {
        viewModelScope.launch {
            val resource = when (val response = getRecentOrders.execute()) {
                is Result.Success -> Resource.Success(response.data)
                is Result.Failure -> Resource.Error(response.error)
            }
            updateRecentOrders(resource)
        }
    }

    private fun updateForename(forename: String) {
        viewStateLiveData.value = viewStateLiveData.value?.copy(forename = forename)
    }

    // Public, and also the point where loadRecentOrders delivers its result. The TAX_NOTES flag is
    // read again on every call and passed to the mapper, so a flag change shows up at the next
    // orders update. For example, a Success with totalOrderCount 5 and deliveredOrdersCount 3
    // stores 5 and 3 in preferences.
    fun updateRecentOrders(resource: Resource<Throwable, RecentOrders>) {
        viewStateLiveData.value = viewStateLiveData.value?.let { state ->
            val isTaxNotesEnabled = isFeatureEnabled(FeatureFlag.TAX_NOTES)
            state.copy(orders = homePresentationMapper.mapRecentOrders(resource, isTaxNotesEnabled))
        }
        // The state is updated for every resource, whatever its status. Preferences are written
        // only on success, so a failed or loading result keeps the previously stored counts.
        if (resource is Resource.Success) {
            val recentOrders = resource.data
            preferences.recentOrderCount = recentOrders.totalOrderCount
            preferences.setDeliveredOrderCount(recentOrders.deliveredOrdersCount)
        }
    }

    // filterIsInstance<ProductItem> removes every element that is not a ProductItem before the
    // list update is applied. For example, [itemA, other, itemB] becomes the updated [itemA,
    // itemB], so non-product entries disappear after the first update.
    override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        viewStateLiveData.value = viewStateLiveData.value?.let { state ->
            state.copy(featuredProducts = state.featuredProducts.filterIsInstance<ProductItem>().applyListUpdates(listUpdateEvent))
        }
    }

    // Impressions are only collected here; nothing is sent until something reads cardImpressions.
    override fun onCardImpression(cardImpressionInfo: CardImpressionInfo) {
        cardImpressions.add(CardImpressionMapper.toPageComponent(cardImpressionInfo))
    }

    // Returns an empty list when the state, its failedPayments or the id list is null.
    fun getFailedPaymentList() = viewStateLiveData.value?.failedPayments?.failedPaymentIds.orEmpty()

    // A true first-launch preference maps to LIHP and false maps to LOHP. When called from the
    // cardClickSubject chain, this runs inside its map step, before the switch to the main thread.
    fun getBannerLocation() = preferences.isFirstLaunch().let { isFirstHomepageVisit ->
        if (isFirstHomepageVisit) {
            BannerLocation.LIHP
        } else {
            BannerLocation.LOHP
        }
    }

    // The status attribute is always added, and destinationLinkValue is added only when it is
    // non-null. For example, status "open" with a null link sends one attribute. The UUID returned
    // by analyticsManager.sendEvent is passed back to the caller.
    fun reportBottomCardClicked(status: String, destinationLinkValue: String?, pageViewId: UUID): UUID {
        val type = PageEvent.Type(
            "HOMEPAGE_ADD_FUNCTION_CARD_CLICKED",
            "User clicked on the homepage bottom card",
        )
        val attributes = buildList {
            add(PageEvent.PageAttribute("status", status))
            if (destinationLinkValue != null) {
                add(PageEvent.PageAttribute("destinationLinkValue", destinationLinkValue))
            }
        }
        return analyticsManager.sendEvent(PageEvent(pageViewId, type, attributes))
    }

    // The card selection is reported through homePageEventReporter before the PageEvent is sent.
    // Both card kinds use the same UPCOMING_ORDER event type, and only the location differs.
    fun reportOrderCardClicked(
        pageViewId: UUID,
        orderIds: List<OrderReference>,
        status: String,
        isOrderEditable: Boolean?,
    ): UUID {
        // Only an exact match of "last order" gives PreviousOrder. Any other string, including a
        // different capitalisation, gives UpcomingOrder.
        val location = if (status == "last order") EventLocation.PreviousOrder else EventLocation.UpcomingOrder
        homePageEventReporter.reportCardSelected(location, pageViewId)
        val type = PageEvent.Type(
            "HOMEPAGE_UPCOMING_ORDER_CARD_CLICKED",
            "User clicked on the homepage upcoming order card",
        )
        val orderAttributes = orderIds.map { PageEvent.PageAttribute("orderId", it.value) }
        // Attributes are ordered as status, then isOrderEditable only when it is non-null, then
        // one orderId per reference. For example, two orders with isOrderEditable false give four
        // attributes, the flag stored as "false".
        val attributes = listOfNotNull(
            PageEvent.PageAttribute("status", status),
            isOrderEditable?.let { PageEvent.PageAttribute("isOrderEditable", it.toString()) },
        ) + orderAttributes
        return analyticsManager.sendEvent(PageEvent(pageViewId, type, attributes))
    }

    // Shows the order being edited in the basket if there is one, otherwise the recent orders.
    fun updateOrders(basket: Basket, showOrders: Boolean) {
        if (showOrders) {
            // Copying the value into a local val lets the null check below smart-cast it, which a
            // property read from another class cannot always do.
            val latestUpdateTime = basket.latestUpdateTime
            if (basket.isOrderBeingEdited && latestUpdateTime != null) {
                val editedOrder = homePresentationMapper.mapOrderBeingEdited(basket.orderId, latestUpdateTime)
                viewStateLiveData.value = viewStateLiveData.value?.copy(orders = editedOrder)
            } else {
                // Runs asynchronously. Until updateRecentOrders receives the result, the state
                // keeps its previous orders.
                loadRecentOrders()
            }
        } else {
            // When showOrders is false, the orders section is cleared, whatever the basket holds.
            viewStateLiveData.value = viewStateLiveData.value?.copy(orders = null)
        }
    }

    // Same pattern as onListUpdate: any element that is not a ProductItem is removed before
    // favorite changes are applied.
    override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        viewStateLiveData.value = viewStateLiveData.value?.let { state ->
            state.copy(featuredProducts = state.featuredProducts.filterIsInstance<ProductItem>().applyFavoriteUpdates(favoriteUpdateEvent))
        }
    }

    // A new page view id is pushed to both report helpers and to the communications block
    // analytics, which tracks the block's impression for it. pageViewIds is then emptied so
    // tracking starts fresh for the new page view.
    override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        homeReportHelper.emitPageViewId(pageViewId)
        pageReportHelper.emitPageViewId(pageViewId)
        communicationsBlockAnalytics.observeAndTrackImpression(pageViewId)
        pageViewIds.clear()
    }

    // Same pattern as onListUpdate: any element that is not a ProductItem is removed before
    // regular changes are applied.
    override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        viewStateLiveData.value = viewStateLiveData.value?.let { state ->
            state.copy(featuredProducts = state.featuredProducts.filterIsInstance<ProductItem>().applyRegularUpdates(regularUpdateEvent))
        }
    }

    override fun onCleared() {
        // This disposable belongs to communicationsBlockAnalytics and was never passed to
        // addDisposable, so it is disposed here. The safe call skips it when it is null.
        // viewModelScope is cancelled by the framework when the view model is cleared.
        communicationsBlockAnalytics.disposable?.dispose()
        super.onCleared()
    }

    // Carries no data, so observers only learn that a registration failure happened.
    object DeviceRegistrationFailedEvent
}
