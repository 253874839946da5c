/*
 * Drives the basket screen by merging basket or cart data, the norvoLix availability, quick add
 * eligibility, failed payments, a refresh trigger and trolley advert banners into one view state
 * in viewStateLiveData, and by turning user actions into BasketEvent values and analytics events.
 * In init a feature flag picks one of two pipelines: observeCart for the split API cart flow, or
 * observeBasketViewState for the basket manager's basket, whose lines get their products through
 * withProducts and basketItems. Both pipelines end in toBasket, which keeps the last BasketState
 * for checkout and quantity actions, and then in updateViewState, which publishes the state and
 * shows notifications. Later in-place edits go through updateEditingBasket, which acts only on a
 * shown Success state with items. Analytics events pass through report helpers that receive the
 * page view id from setPageViewId.
 */
package com.renmero.mobile.android.feature.basket.ui.viewmodel

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.TaxationMoney
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.domain.model.favorites.FavoriteUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.regulars.RegularUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.shoppinglists.ListUpdateEvent
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.domain.usecase.IsNorvoLixAvailableUseCase
import com.renmero.mobile.android.core.common.login.Login
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.performance.FirebasePerformanceMeter
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationObservable
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.VoiceoverIndicator
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.advertisement.analytics.BannerAnalyticsReporterImpl
import com.renmero.mobile.android.feature.basket.R
import com.renmero.mobile.android.feature.basket.analytics.event.BasketChangeViewTypeEvent
import com.renmero.mobile.android.feature.basket.domain.model.FailedPayments
import com.renmero.mobile.android.feature.basket.domain.usecase.EditBasketQuantityUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.EmptyCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.GetSummaryWidgetContentFromCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.RefreshFailedPaymentsUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.ReportRegularsInTrolleyUseCase
import com.renmero.mobile.android.feature.basket.domain.usecase.SendRemovalItemEventUseCaseImpl
import com.renmero.mobile.android.feature.basket.domain.usecase.split.ObserveCartUseCaseImpl
import com.renmero.mobile.android.feature.basket.ui.BasketEvent
import com.renmero.mobile.android.feature.basket.ui.BasketPopupItem
import com.renmero.mobile.android.feature.basket.ui.BasketViewState
import com.renmero.mobile.android.feature.basket.ui.BasketViewType
import com.renmero.mobile.android.feature.basket.ui.mapper.BasketPresentationMapper
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromBasketUseCaseImpl
import com.renmero.mobile.android.feature.checkout.confirmation.usecase.GetCheckoutDetailsFromCartUseCaseImpl
import com.renmero.mobile.android.feature.checkout.domain.usecase.StartCheckoutIfEligibleUseCaseImpl
import com.renmero.mobile.android.feature.product.ui.ProductImpressionReporterDelegate
import com.renmero.mobile.android.feature.productdetails.data.mapper.ProductDtoMapperImpl
import com.renmero.mobile.android.lib.productdetail.data.ProductItemsRestClient
import com.renmero.mobile.android.feature.product.ui.ProductNotificationsDelegate
import com.renmero.mobile.android.feature.slot.domain.ExtendSlotUseCaseImpl
import com.renmero.mobile.android.feature.slot.domain.GetNextAvailableSlotUseCaseImpl
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerLocation
import com.renmero.mobile.android.lib.advertisement.domain.usecase.GetAdvertisingBannersUseCase
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.advertisement.ui.mapper.HorizontalBannerStateMapper
import com.renmero.mobile.android.lib.advertisement.util.filterProductsAdBanners
import com.renmero.mobile.android.lib.basket.analytics.event.FailedPaymentsWarningAlertClickedEvent
import com.renmero.mobile.android.lib.payment.usecase.GetFailedPaymentsUseCase
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateCallbacks
import com.renmero.mobile.android.lib.product.dynamic.DynamicProductUpdateObserver
import com.renmero.mobile.android.lib.product.ui.ProductImpressionReporter
import com.renmero.mobile.android.lib.product.ui.ProductNotifications
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserver
import com.renmero.mobile.android.lib.product.ui.config.ProductUIConfigsObserverDelegate
import com.renmero.mobile.android.lib.quickadd.domain.analytics.QuickAddPageViewReporter
import com.renmero.mobile.android.lib.quickadd.domain.usecase.IsEligibleForQuickAddUseCase
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickAddBasketProductDetail
import com.renmero.mobile.android.lib.regulars.RegularsAnalytics
import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.service.analytics.AnalyticsCacheReportHelper
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.AnalyticsReportHelper
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper
import com.renmero.mobile.android.service.analytics.events.PageEvent
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.android.core.common.domain.model.CheckoutRestrictions
import com.renmero.mobile.android.core.common.domain.model.BasketInfo
import com.renmero.mobile.android.core.util.archcomponents.result.Result as ApiResult
import com.renmero.mobile.android.lib.advertisement.domain.model.BannerType
import com.renmero.mobile.android.lib.checkout.usecase.StartCheckoutIfEligibleUseCase.StartCheckoutResult
import com.renmero.mobile.android.lib.slot.domain.model.NextAvailableSlotResponse
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.Cart
import com.renmero.mobile.core.basket.domain.model.ProductItemsPerGroup
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import java.util.Optional
import java.util.UUID
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import org.joda.money.Money
import timber.log.Timber

/**
 * Base for basket view models. showErrorNotification and showSuccessNotification each show one
 * notification in init and are not kept. basketItems both names the basket manager's lines and
 * grows as withProducts fetches missing products. An empty, non-null basketItems at creation makes
 * init fetch the basket once login completes.
 */
open class BaseBasketViewModel internal constructor(
    var basketItems: List<ProductItem>?,
    var isTaxNotesNotificationEnabled: Boolean,
    showErrorNotification: Boolean,
    showSuccessNotification: Boolean,
    private val source: PageViewEvent.Source?,
    private val entryPointId: UUID?,
    private val schedulers: AppSchedulers,
    private val resources: Resources,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val presentationMapper: BasketPresentationMapper,
    private val extendSlot: ExtendSlotUseCaseImpl,
    private val dateFormatter: DateAndTimePresentationFormatter,
    internal val dispatchers: AppCoroutinesDispatchers,
    private val login: Login,
    internal val basketManager: BasketManager,
    private val norvoLixAvailable: IsNorvoLixAvailableUseCase,
    internal val analyticsManager: AnalyticsManager,
    private val getCheckoutDetailsFromBasket: GetCheckoutDetailsFromBasketUseCaseImpl,
    private val getSummaryWidgetContentFromBasket: GetSummaryWidgetContentFromBasketUseCaseImpl,
    private val sendRemovalItemEventUseCase: SendRemovalItemEventUseCaseImpl,
    private val editBasketQuantity: EditBasketQuantityUseCase,
    private val firebasePerformanceMeter: FirebasePerformanceMeter,
    analyticsProductItemMapper: AnalyticsProductItemMapper,
    private val getNextAvailableSlot: GetNextAvailableSlotUseCaseImpl,
    private val getFailedPayments: GetFailedPaymentsUseCase,
    private val refreshFailedPaymentsUseCase: RefreshFailedPaymentsUseCase,
    private val getCart: GetCartUseCaseImpl,
    private val getAdverts: GetAdvertisingBannersUseCase,
    internal val bannerAnalyticsReporter: BannerAnalyticsReporterImpl,
    internal val uriParser: UriParser,
    private val horizontalBannerStateMapper: HorizontalBannerStateMapper,
    internal val basketViewModelAnalyticsDelegate: BasketViewModelAnalyticsDelegate,
    private val isEligibleForQuickAdd: IsEligibleForQuickAddUseCase,
    private val getCheckoutDetailsFromCart: GetCheckoutDetailsFromCartUseCaseImpl,
    private val getSummaryWidgetContentFromCart: GetSummaryWidgetContentFromCartUseCaseImpl,
    private val startCheckoutIfEligible: StartCheckoutIfEligibleUseCaseImpl,
    private val quickAddPageViewReporter: QuickAddPageViewReporter,
    internal val emptyCartUseCase: EmptyCartUseCaseImpl,
    private val observeCartWithProducts: ObserveCartUseCaseImpl,
    private val reportRegularsInTrolley: ReportRegularsInTrolleyUseCase,
    private val preferenceStore: PreferenceStore,
    private val voiceoverIndicator: VoiceoverIndicator,
    uiConfigsObserverDelegate: ProductUIConfigsObserverDelegate,
    productImpressionReporterDelegate: ProductImpressionReporterDelegate,
    dynamicProductUpdateObserver: DynamicProductUpdateObserver,
    productNotifications: ProductNotificationsDelegate,
    notificationController: NotificationController,
    private val regularsAnalytics: RegularsAnalytics,
    private val productItemsRestClient: ProductItemsRestClient,
    private val productDtoMapper: ProductDtoMapperImpl,
) : AutoClearViewModel(),
    DynamicProductUpdateCallbacks,
    BasketViewModelAnalytics,
    ProductUIConfigsObserver by uiConfigsObserverDelegate,
    NotificationObservable by notificationController,
    ProductNotifications by productNotifications,
    ProductImpressionReporter by productImpressionReporterDelegate {

    // The last state built by toBasket. Its newBasket data gates onCheckoutClicked and both
    // quantity buttons, and it is null before the first combination or when neither a basket nor a
    // cart group exists.
    private var basketState: BasketState? = null
    // The cart of the last combination on the split API path, for the regulars report.
    private var latestCart: Cart? = null
    // Set only by setPageViewId; quantity edits pass it as is, and onEmptyBasket falls back to a
    // random UUID when it is still null.
    private var basketPageViewId: UUID? = null
    val pageViewId: UUID?
        get() = basketPageViewId

    // Starts as Loading in init and returns to Loading in onEmptyBasket. A Success value holds the
    // basket state that the getters and updateEditingBasket read back.
    internal val viewStateLiveData = MutableLiveData<Resource<Throwable, BasketViewState>>()

    // Null for Loading, Error, Empty or any state without items, so the summary widget shows only
    // beside a basket with items.
    val summaryState: LiveData<SummaryWidgetContent?> = viewStateLiveData.map(::toSummaryWidgetContent)

    internal val toastLiveData = MutableLiveData<AnnotatedString>()
    val notificationLiveData = MutableLiveData<NotificationData>()
    // Navigation, dialog and page-view requests for the screen, each wrapped in an Event.
    val basketEvents = MutableLiveData<Event<BasketEvent>>()
    val quickAddEvents = MutableLiveData<Event<Unit>>()

    private val actionsSubject = PublishSubject.create<Any>()
    // Seeded with Unit so combineLatest, which waits for every source to emit once, is not held
    // back. toggleViewType pushes Unit to rebuild the state with the new view type.
    private val refreshTrigger = BehaviorSubject.createDefault(Unit)
    // Seeded with an empty FailedPayments so the combination can emit before refreshFailedPayments
    // delivers real data.
    private val failedPaymentsSubject = BehaviorSubject.createDefault(FailedPayments())
    // Completed once in checkUserIsLoggedIn. A CompletableSubject also signals completion to
    // observers that subscribe after it has completed.
    private val loginCompleteSubject = CompletableSubject.create()

    // Carries the events that refreshFailedPayments reports. The subscriber in init forwards only
    // analytics Events.
    private val basketReportHelper = AnalyticsReportHelper<Any>(schedulers)
    private val failedPaymentsReportHelper = AnalyticsReportHelper<FailedPaymentsWarningAlertClickedEvent>(schedulers)
    // The cache helper gets each view type change and the page view id separately through
    // onEventChanged and onPageViewIdReceived.
    private val viewTypeReportHelper = AnalyticsCacheReportHelper<BasketChangeViewTypeEvent>(schedulers)

    val isBasketScreen = true

    var isFirstLoad = true

    // Order matters here: the state pipeline and report helpers are wired before the Loading
    // state, the first view type event and the notifications that rely on them.
    init {
        // With the new auth flag, authentication is awaited in the background and completes
        // loginCompleteSubject.
        if (isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH)) {
            checkUserIsLoggedIn()
        }

        // Every emission of the basket manager's basket triggers fetchBasket. Errors are logged
        // and end this subscription only.
        addDisposable(
            basketManager.observeBasket()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ fetchBasket() }, { Timber.e(it) })
        )

        // Exactly one pipeline is built per instance, and the flag is read only here.
        if (isFeatureEnabled.isEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
            observeCart()
        } else {
            observeBasketViewState()
        }

        // Events are passed through unchanged. Anything that is not an analytics Event is dropped
        // at send time.
        addDisposable(
            basketReportHelper.subscribe(
                { _, event -> event },
                { event -> (event as? com.renmero.mobile.android.service.analytics.Event)?.let(analyticsManager::sendEvent) }
            )
        )
        // Stamps the page view id onto the clicked-alert event before sending it, so the event can
        // be created with a null id.
        addDisposable(
            failedPaymentsReportHelper.subscribe(
                { pageViewId, event -> event.copy(pageViewId = pageViewId) },
                { event -> analyticsManager.sendEvent(event as com.renmero.mobile.android.service.analytics.Event) }
            )
        )
        // The event takes the page view id. The second lambda receives the previous event and
        // tests it against null, and the last lambda only logs the event.
        addDisposable(
            viewTypeReportHelper.subscribe(
                { event, pageViewId -> event.copy(pageViewId = pageViewId) },
                { previous, _ -> previous != null },
                { event -> Timber.d("Basket view type changed: %s", event) }
            )
        )

        // Routes list, favourite and regular updates to onListUpdate, onFavoriteUpdate and
        // onRegularUpdate for as long as viewModelScope lives.
        dynamicProductUpdateObserver.subscribe(viewModelScope, this)

        // Only an empty, non-null list arms this. The fetch then runs once, when
        // loginCompleteSubject completes, which happens only under the new auth flag.
        if (basketItems?.isEmpty() == true) {
            addDisposable(
                loginCompleteSubject
                    .subscribeOn(schedulers.io)
                    .doOnComplete { fetchBasket() }
                    .subscribe()
            )
        }

        // Shown until the first combination of sources emits.
        viewStateLiveData.value = Resource.Loading
        runWhenLoggedIn { refreshFailedPayments() }

        if (showErrorNotification) {
            showNotification(
                NotificationData.Status.ERROR,
                resources.getString(R.string.basket_order_not_found_toast),
                false
            )
        }
        if (showSuccessNotification) {
            showNotification(
                NotificationData.Status.SUCCESS,
                resources.getString(R.string.basket_order_cancelled_toast),
                false
            )
        }

        // The first event carries no page view id. The helper pairs it with the id that
        // setPageViewId delivers later.
        viewTypeReportHelper.onEventChanged(BasketChangeViewTypeEvent(null, getPreferredViewType()))

        if (isFeatureEnabled.isEnabled(FeatureFlag.GA4_VIEW_BASKET)) {
            observeToReportViewBasketEvent()
        }
    }

    // On failure the error is only logged and loginCompleteSubject never completes, so the
    // login-gated fetch from init does not run.
    private fun checkUserIsLoggedIn() {
        viewModelScope.launch(dispatchers.ioDispatcher) {
            try {
                login.awaitAuthenticated().await()
                loginCompleteSubject.onComplete()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    // Yields null for any state other than Success with items or editing.
    private fun toSummaryWidgetContent(resource: Resource<Throwable, BasketViewState>): SummaryWidgetContent? =
        ((resource as? Resource.Success<BasketViewState>)?.data?.basket as? BasketViewState.Basket.WithItemsOrEditing)
            ?.summaryWidgetContent

    // Emits a single value, so combineLatest reuses that eligibility for every later combination.
    private fun getIsQuickAddEnabled(): Observable<Boolean> =
        rxSingle(dispatchers.mainDispatcher) { isEligibleForQuickAdd() }.toObservable()

    // combineLatest emits only after all six sources have emitted once, then again on any change.
    // The cart stream is bound to viewModelScope, and startWith(false) lets norvoLix availability
    // count as off until its source answers. There is no basket count on this path, so
    // toBasketState derives the title count from the item quantities. Work runs on io, and
    // toBasket and updateViewState run on the main thread.
    private fun observeCart() {
        val disposable = Observables.combineLatest(
            observeCartWithProducts(false).asObservable(viewModelScope.coroutineContext),
            norvoLixAvailable().startWith(false),
            getIsQuickAddEnabled(),
            failedPaymentsSubject,
            refreshTrigger,
            loadAdBanners()
        ) { cart, norvoLixAvailability, isQuickAddEnabled, failedPayments, _, adBanners ->
            BasketSources(cart, null, norvoLixAvailability, isQuickAddEnabled, failedPayments, adBanners)
        }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .map { toBasket(it) }
            .subscribe(::updateViewState, { Timber.e(it) })
        // Disposed together with the view model through AutoClearViewModel.
        addDisposable(disposable)
    }

    // concatMapSingle handles one basket at a time and keeps their order, so a slow product fetch
    // cannot let an older basket overwrite a newer one. A null basket count becomes 0.
    private fun observeBasketViewState() {
        val disposable = Observables.combineLatest(
            basketManager.basketSubject.concatMapSingle { withProducts(it as Basket) }.map { it as Any },
            basketManager.basketCountSubject.map { it ?: 0 },
            // A guest has no user details, whose load gives the flag: until they load it is off.
            norvoLixAvailable().startWith(false),
            getIsQuickAddEnabled(),
            failedPaymentsSubject,
            refreshTrigger,
            loadAdBanners()
        ) { basket, basketCount, norvoLixAvailability, isQuickAddEnabled, failedPayments, _, adBanners ->
            BasketSources(basket, basketCount, norvoLixAvailability, isQuickAddEnabled, failedPayments, adBanners)
        }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .map { toBasket(it) }
            .subscribe(::updateViewState, { Timber.e(it) })
        addDisposable(disposable)
    }

    /**
     * The basket of the basket manager names its lines by product id only: the products the screen
     * does not hold yet are fetched by their ids and kept in basketItems, which gives each line its
     * product. A failed fetch leaves the lines it could not name out of the screen.
     */
    private fun withProducts(basket: Basket): Single<Basket> {
        // Ids of basket lines that have no product in basketItems yet. For example, basket ids A,
        // B and C with only A held give B and C.
        val missing = basket.items.map { it.retailerProductId }
            .filter { id -> basketItems.orEmpty().none { it.retailerProductId == id } }
        // When every line already has a product, no request is made.
        if (missing.isEmpty()) {
            return Single.just(basket)
        }
        // Fetched products are mapped and appended to basketItems, so later baskets with the same
        // ids need no new request.
        return productItemsRestClient.getProductsByIds(missing)
            .map { result ->
                basketItems = basketItems.orEmpty() + result.items.orEmpty().map { productDtoMapper.map(it, null) }
                basket
            }
            .doOnError { Timber.e(it) }
            .onErrorReturnItem(basket)
    }

    // Builds the screen state from the combined sources and keeps it for later actions
    private fun toBasket(sources: BasketSources): BasketViewState.Basket {
        // The banner Optional is unwrapped to null when no banners were fetched, and
        // toHorizontalBannerState is applied only to present banners.
        val state = toBasketState(
            sources.basket,
            sources.basketCount,
            sources.norvoLixAvailability,
            sources.isQuickAddEnabled,
            sources.failedPayments,
            sources.adBanners.orElse(null)?.let(::toHorizontalBannerState)
        )
        // Kept before the view state is published, so updateViewState and the click handlers read
        // the data of this same combination.
        basketState = state
        return state.basketState
    }

    /**
     * The screen state of one combination of the sources. A cart (split API) brings its products
     * per group; the basket of the basket manager holds only ids and quantities, so its products
     * are the items the screen was opened with, at the quantities the basket holds. A basket
     * without products is empty.
     */
    private fun toBasketState(
        basket: Any,
        basketCount: Any?,
        norvoLixAvailability: Any,
        isQuickAddEnabled: Boolean,
        failedPayments: FailedPayments,
        horizontalBannerState: HorizontalBannerState?
    ): BasketState {
        // Sources are typed Any, so only a Boolean true counts as available, and anything else
        // counts as off.
        val norvoLixAvailable = norvoLixAvailability == true
        // A cart may arrive bare or wrapped in a Kotlin Result. A failed Result yields no cart.
        val cart = basket as? Cart ?: (basket as? Result<*>)?.getOrNull() as? Cart
        // Stays null on the basket path, so setPageViewId then reports regulars with a null cart.
        latestCart = cart
        // Only the first checkout group supplies the order data, summary and payment split.
        val group = cart?.checkoutGroups?.firstOrNull()
        val newBasket = basket as? Basket
        // A cart contributes every group's items plus its unassigned products as one extra group
        // with no group key. A basket contributes one group whose products come from basketItems
        // at the basket's quantities. For example, a basket holding A×2 and B×1 with only A in
        // basketItems gives one group [A with quantity 2]. Groups left without items are removed.
        val itemsPerGroup: List<ProductItemsPerGroup> = when {
            cart != null -> cart.checkoutGroups.flatMap { it.itemsPerGroup } +
                listOfNotNull(cart.unassignedProducts.takeIf { it.isNotEmpty() }?.let { ProductItemsPerGroup(null, it) })
            newBasket != null -> listOf(
                ProductItemsPerGroup(
                    null,
                    newBasket.items.mapNotNull { item ->
                        basketItems?.firstOrNull { it.retailerProductId == item.retailerProductId }
                            ?.copy(basketInfo = BasketInfo(item.quantity, false))
                    }
                )
            )
            else -> emptyList()
        }.filter { it.items.isNotEmpty() }
        // The basket is preferred over the cart group. hasBookedSlot is true when the basket has a
        // delivery or the group has a fulfillment.
        val basketData = when {
            newBasket != null -> BasketData(
                newBasket.orderId,
                newBasket.isCheckedOut,
                newBasket.checkout.checkoutRestrictions,
                newBasket.checkout.delivery != null,
                newBasket.checkout.minimumCheckoutThreshold,
                newBasket.checkout.remainingAmountToThreshold,
                newBasket.shippingGroupType
            )
            group != null -> BasketData(
                group.orderId,
                group.isCheckedOut,
                group.checkout.checkoutRestrictions,
                group.checkout.fulfillment != null,
                group.checkout.minimumCheckoutThreshold,
                group.checkout.remainingAmountToThreshold,
                group.shippingGroupType
            )
            else -> null
        }
        // The cart variant is still called when there is no group, with a null group.
        val checkoutDetails = newBasket?.let { getCheckoutDetailsFromBasket.getCheckoutDetails(it, true) }
            ?: getCheckoutDetailsFromCart.getCheckoutDetails(group, cart?.isOrderEdit == true, true)
        // For the cart path the summary content comes from the first group, and is null when there
        // is none.
        val summaryWidgetContent = newBasket?.let {
            getSummaryWidgetContentFromBasket.getSummaryWidgetContent(it, isQuickAddEnabled, false, it.isOrderEdit)
                // The summary use case keeps no quick add flag of its own: the bulk quick add button shows for a user who can quick add.
                .copy(isEligibleForQuickAdd = isQuickAddEnabled)
        } ?: group?.let { getSummaryWidgetContentFromCart.getSummaryWidgetContentForGroup(it, false) }
        // Any missing piece gives the Empty state, but basketData is still returned, so an empty
        // basket keeps its order data for the checkout and quantity handlers.
        if (itemsPerGroup.isEmpty() || checkoutDetails == null || summaryWidgetContent == null) {
            return BasketState(BasketViewState.Basket.Empty(norvoLixAvailable, failedPayments, null), basketData)
        }
        val allItems = itemsPerGroup.flatMap { it.items }
        // nextAvailableSlot starts as a failure placeholder that updateViewState may replace for
        // an edited order. popupItem is looked up again among the new items so its position stays
        // current.
        val state = BasketViewState.Basket.WithItemsOrEditing(
            checkoutDetails = checkoutDetails,
            summaryDetails = group?.summary.orEmpty(),
            paymentSplit = group?.paymentSplit.orEmpty(),
            summaryDetailsExpanded = false,
            isRegularFeatureEnabled = false,
            itemsPerGroup = itemsPerGroup,
            itemViewType = getPreferredViewType(),
            switchLayoutEnabled = isGridViewEnabled(),
            norvoLixItems = null,
            taxesNotIncludedMessage = newBasket?.taxesNotIncludedMessage ?: cart?.taxesNotIncludedMessage,
            failedPayments = failedPayments,
            changingSlotImprovementsEnabled = isFeatureEnabled.isEnabled(FeatureFlag.SLOT_CHANGE_WHILE_EDIT_ORDER),
            nextAvailableSlot = Result.failure(NoSuchElementException()),
            title = resources.getString(R.string.basket_formatterTitleFormat, (basketCount as? Int ?: allItems.sumOf { it.basketInfo.itemQuantity }).toString()),
            summaryWidgetContent = summaryWidgetContent,
            deliveryDestinationId = newBasket?.deliveryDestinationId ?: cart?.deliveryDestinationId,
            horizontalBannerState = horizontalBannerState,
            separationBySellerEnabled = false,
            headerReductionTitleEnabled = false,
            referencePriceEnabled = false,
            popupItem = findPopupItem(getPopupItem(), allItems),
            productUIConfigs = null,
            isComposeFopEnabled = false,
            deliveryPriceChange = newBasket?.checkout?.delivery?.deliveryPriceChanged == true,
        )
        return BasketState(state, basketData)
    }

    // Waits for the first Success state only, so the event is tracked once per view model. Nothing
    // is sent if the basket manager has no current basket at that moment.
    private fun observeToReportViewBasketEvent() {
        viewModelScope.launch {
            viewStateLiveData.asFlow()
                .filterIsInstance<Resource.Success<BasketViewState>>()
                .first()
            basketManager.currentBasket?.let {
                basketViewModelAnalyticsDelegate.trackViewBasket(getBasketItems(), it.totals.finalPrice, it.orderId)
            }
        }
    }

    // Runs on the main thread for each combined emission, so the notifications below can repeat on
    // each rebuild.
    private fun updateViewState(basket: BasketViewState.Basket) {
        viewStateLiveData.value = Resource.Success(BasketViewState(basket))
        val isWithItemsOrEditing = basket is BasketViewState.Basket.WithItemsOrEditing
        // The minimum checkout notification needs a state with items, basket data and the tax
        // notes flag from the constructor.
        if (isWithItemsOrEditing) {
            val basketData = basketState?.newBasket
            if (basketData != null && isTaxNotesNotificationEnabled) {
                showNotification(
                    NotificationData.Status.INFO,
                    presentationMapper.formatMinimumCheckout(
                        isFeatureEnabled.isEnabled(FeatureFlag.TAX_NOTES),
                        isFeatureEnabled.isEnabled(FeatureFlag.SUB_TOTALS),
                        basketData.minimumCheckoutThreshold,
                        basketData.remainingAmountToThreshold
                    ),
                    false
                )
            }
        }

        // An edited order without a fulfillment has its next available slot fetched. Each state
        // from toBasketState starts with the placeholder, so each such rebuild fetches again.
        if (basket is BasketViewState.Basket.WithItemsOrEditing && basket.checkoutDetails.isEditingOrder) {
            val checkoutDetails = basket.checkoutDetails
            if (checkoutDetails.fulfillment == null && basket.nextAvailableSlot.getOrNull() == null) {
                updateNextAvailableSlot(basket)
            }
        }

        if ((basket as? BasketViewState.Basket.WithItemsOrEditing)?.deliveryPriceChange == true) {
            showNotification(
                NotificationData.Status.INFO,
                resources.getString(R.string.basket_edit_delivery_price_change),
                false
            )
        }
    }

    // The response is applied to whatever editing state is shown when it arrives. Any answer other
    // than a successful next slot stores a failure.
    private fun updateNextAvailableSlot(basket: BasketViewState.Basket.WithItemsOrEditing) {
        viewModelScope.launch {
            val response = getNextAvailableSlot.getNextAvailableSlot(basket.checkoutDetails.fulfillment, basket.deliveryDestinationId)
            val nextAvailableSlot = ((response as? NextAvailableSlotResponse.NextAvailable)?.nextAvailableSlot as? Resource.Success)?.data
            updateEditingBasket {
                it.copy(nextAvailableSlot = nextAvailableSlot?.let { slot -> Result.success(slot) } ?: Result.failure(NoSuchElementException()))
            }
        }
    }

    // Resolves the popup product against the current items. For example, a popup for B among [A,
    // B] gives B's current item at position 1, while an absent product or a null popup gives null.
    fun findPopupItem(popupItem: BasketPopupItem?, basketProducts: List<ProductItem>): BasketPopupItem? {
        if (popupItem == null) {
            return null
        }
        val basketProductPosition = basketProducts.indexOfFirst { it.retailerProductId == popupItem.item.retailerProductId }
        val basketProduct = basketProducts.getOrNull(basketProductPosition) ?: return null
        return BasketPopupItem(basketProduct, basketProductPosition)
    }

    // These three callbacks change only a shown state with items. Other states ignore the update.
    final override fun onListUpdate(listUpdateEvent: ListUpdateEvent) {
        updateEditingBasket { it.updatedWith(listUpdateEvent) }
    }

    final override fun onFavoriteUpdate(favoriteUpdateEvent: FavoriteUpdateEvent) {
        updateEditingBasket { it.updatedWith(favoriteUpdateEvent) }
    }

    final override fun onRegularUpdate(regularUpdateEvent: RegularUpdateEvent) {
        updateEditingBasket { it.updatedWith(regularUpdateEvent) }
    }

    // Passes the currently shown banner state, or null before any state with items, together with
    // only the product ad banners, for the trolley location.
    fun toHorizontalBannerState(banners: AdvertisingBanners): HorizontalBannerState? {
        val currentState = ((viewStateLiveData.value as? Resource.Success<BasketViewState>)?.data?.basket
            as? BasketViewState.Basket.WithItemsOrEditing)?.horizontalBannerState
        return horizontalBannerStateMapper.updateState(
            currentState,
            banners.banners.filterProductsAdBanners(),
            banners.randomizeInitialHorizontalAdvert,
            BannerLocation.TROLLEY
        )
    }

    // Sends the analytics event only when both an order id and a page view id exist. The
    // confirmation dialog is requested in every case.
    fun onEmptyBasketClicked(pageViewId: UUID?) {
        val orderReference = basketManager.currentBasket?.orderId
        if (orderReference != null && pageViewId != null) {
            val event = PageEvent(
                pageViewId,
                PageEvent.Type("EMPTY_BUTTON_CLICKED", "User clicked empty button"),
                listOf(PageEvent.PageAttribute("orderId", orderReference.value))
            )
            analyticsManager.sendEvent(event)
        }
        basketEvents.value = Event(BasketEvent.ShowEmptyBasketDialog)
    }

    // Asks for the cart with the cache allowed. The result is not used here.
    open fun fetchBasket() {
        viewModelScope.launch {
            getCart.getCart(ignoreCache = false)
        }
    }

    // LIST is forced whenever grid view is unavailable, whatever the stored preference says.
    fun getPreferredViewType(): BasketViewType {
        if (!isGridViewEnabled()) {
            return BasketViewType.LIST
        }
        return if (preferenceStore.showBasketItemsInGrid) BasketViewType.GRID else BasketViewType.LIST
    }

    // Empty unless a Success state with items or editing is shown.
    // Named apart from the getter of basketItems on the JVM.
    @JvmName("getShownBasketItems")
    fun getBasketItems(): List<ProductItem> {
        // The basket items here are those of the shown state, which is separate from the
        // basketItems property.
        val value = viewStateLiveData.value
        if (value is Resource.Success) {
            val basket = value.data.basket
            if (basket is BasketViewState.Basket.WithItemsOrEditing) {
                return basket.allItems
            }
        }
        return emptyList()
    }

    // Null unless a Success state with items is shown.
    fun getPopupItem(): BasketPopupItem? {
        val success = viewStateLiveData.value as? Resource.Success<BasketViewState> ?: return null
        return (success.data.basket as? BasketViewState.Basket.WithItemsOrEditing)?.popupItem
    }

    // Null when no state with items is shown, which makes toggleViewType do nothing.
    fun getCurrentViewType(): BasketViewType? =
        ((viewStateLiveData.value as? Resource.Success<BasketViewState>)?.data?.basket
            as? BasketViewState.Basket.WithItemsOrEditing)?.itemViewType

    // Any non-Success result becomes an empty Optional, because an Rx stream cannot emit null. It
    // emits once per subscription.
    fun loadAdBanners(): Observable<Optional<AdvertisingBanners>> =
        rxSingle(dispatchers.mainDispatcher) { Optional.ofNullable((getAdverts.fetchBanners(BannerType.Trolley) as? ApiResult.Success)?.data) }
            .toObservable()

    // Products outside the current catalog only trigger the out-of-range message.
    fun onProductClicked(product: ProductItem, analyticsData: AnalyticsProductListData, position: Int?) {
        if (product.inCurrentCatalog) {
            val groupId = product.quantityRestrictionGroup?.quantityRestrictionGroupId
            // Sums quantity times contribution over the basket lines in the same restriction
            // group. For example, lines of 2×1 and 3×2 give 8.
            val quantity = basketManager.currentBasket?.items.orEmpty()
                .mapNotNull { item -> item.quantityRestrictionGroup?.takeIf { it.quantityRestrictionGroupId == groupId }?.let { item.quantity * it.contribution } }
                .sum()
            val details = BasketEvent.OpenProductDetails(
                product.retailerProductId,
                quantity,
                analyticsData,
                product.featuredProductCampaign?.promotedCampaign,
                position
            )
            basketEvents.value = Event(details)
        } else {
            basketEvents.value = Event(BasketEvent.ShowOutOfRangeMessage)
        }
    }

    // Reports the quick add page view and opens the sheet with the items currently shown.
    fun onBulkQuickAddClicked() {
        quickAddPageViewReporter.reportPageView()
        val products = getBasketItems()
        basketEvents.value = Event(BasketEvent.ShowBulkQuickAddBottomSheet(products))
    }

    // Does nothing until a state with basket data exists. Only restrictions of type
    // CheckoutRestrictions are passed on.
    fun onCheckoutClicked(pageViewId: UUID?) {
        basketState?.newBasket?.let { basketData ->
            viewModelScope.launch {
                when (val result = startCheckoutIfEligible(basketData.orderId.value, false, basketData.checkoutRestrictions?.filterIsInstance<CheckoutRestrictions>())) {
                    is ApiResult.Success -> basketEvents.value = Event(
                        when (result.data) {
                            StartCheckoutResult.Success.ShowCheckoutWalk -> BasketEvent.CheckoutEvent(pageViewId)
                            StartCheckoutResult.Success.ShowSlotBooking -> BasketEvent.BookSlotEvent
                        }
                    )
                    is ApiResult.Failure -> when (val error = result.error) {
                        is StartCheckoutResult.Error.InvalidSlot -> basketEvents.value = Event(BasketEvent.ShowInvalidSlotDialog)
                        is StartCheckoutResult.Error.FailedPayments ->
                            basketEvents.value = Event(BasketEvent.FailedPaymentsWarningEvent(error.failedPayments.filterNotNull().map(::OrderReference)))
                        else -> Timber.e("Checkout not started: %s", error)
                    }
                }
            }
        }
    }

    // The empty call runs on io and is not awaited, and a removal event is sent for each shown
    // item with its list index.
    fun onEmptyBasket() {
        // The items shown are read before the loading state replaces them.
        val items = getBasketItems()
        // Replaced with Loading at once, so the old items leave the screen before the cart is
        // emptied.
        viewStateLiveData.value = Resource.Loading
        viewModelScope.launch(dispatchers.ioDispatcher) {
            emptyCartUseCase.emptyCart(basketPageViewId ?: UUID.randomUUID())
        }
        items.forEachIndexed { index, product ->
            val promotedCampaign = product.featuredProductCampaign?.promotedCampaign
            sendRemovalItemEventUseCase.sendRemovalItemEvent(
                PageId.SMART_BASKET,
                null,
                product.retailerProductId,
                product.description,
                product.basketInfo.itemQuantity.toLong(),
                product.price.unitCost,
                product.productSize,
                product.brand,
                index,
                product.productRatingSummary?.overallRating,
                product.promotions.isNotEmpty(),
                product.isFavorite,
                product.isFeatured,
                promotedCampaign?.id,
                promotedCampaign?.name,
                AddRemoveProductActionType.REMOVE_EVERYTHING_FROM_BASKET,
                product.hfssDisplayRestrictionGroup,
                product.promotions,
                product.categoryPath
            )
        }
    }

    // Exactly one failed order opens that order's payment update. Zero or several open the orders
    // list.
    fun onFailedPaymentsAlertClicked() {
        val failedOrders = failedPaymentsSubject.value?.failedPaymentIds ?: emptyList()
        val event: Event<BasketEvent> = if (failedOrders.size == 1) {
            val orderReference = OrderReference(failedOrders.single())
            Event(BasketEvent.UpdateFailedPaymentEvent(orderReference))
        } else {
            Event(BasketEvent.OrdersEvent)
        }
        basketEvents.value = event
        // Created with a null page view id, which the helper's mapper from init fills in.
        failedPaymentsReportHelper.emitEvent(FailedPaymentsWarningAlertClickedEvent(null))
    }

    fun onProductOptionsClicked(
        product: ProductItem,
        analyticsProductListData: AnalyticsProductListData,
        pageViewId: UUID?
    ) {
        // The page view id parameter is not used.
        basketEvents.value = Event(BasketEvent.ShowProductBottomSheet(product, analyticsProductListData))
    }

    fun onPromotionClicked(
        position: Int,
        productItem: ProductItem,
        promotionReference: PromotionReference,
        retailerPromotionReference: RetailerPromotionReference,
        productListName: String,
        pageViewId: UUID?
    ): UUID? {
        val promotionPageViewId = basketViewModelAnalyticsDelegate.trackSelectItemPromotionClick(
            position,
            productItem,
            promotionReference,
            retailerPromotionReference,
            productListName,
            pageViewId
        )
        // postValue, unlike the other handlers, can be called off the main thread. The returned id
        // is the one from the promotion click tracking.
        basketEvents.postValue(
            Event(BasketEvent.ShowPromotion(promotionReference, productItem.promotionTypeOf(), promotionPageViewId))
        )
        return promotionPageViewId
    }

    // Ignored until a state with basket data exists. The quantity changes by one unit at a time.
    fun onDecreaseQuantity(product: ProductItem, analyticsData: AnalyticsProductListData) {
        if (basketState?.newBasket != null) {
            editBasketQuantity(basketPageViewId, -1, product, null, analyticsData)
        }
    }

    fun onIncreaseQuantity(product: ProductItem, analyticsData: AnalyticsProductListData) {
        if (basketState?.newBasket != null) {
            editBasketQuantity(basketPageViewId, 1, product, null, analyticsData)
        }
    }

    // Without grid support the target view type is always LIST. Otherwise the current type is
    // flipped.
    fun toggleViewType() {
        val currentViewType = getCurrentViewType() ?: return
        val newViewType = if (!isGridViewEnabled()) {
            BasketViewType.LIST
        } else if (currentViewType == BasketViewType.GRID) {
            BasketViewType.LIST
        } else {
            BasketViewType.GRID
        }

        // The preference is written only on a real change, and toBasketState reads it on the next
        // rebuild.
        if (newViewType != currentViewType) {
            preferenceStore.showBasketItemsInGrid = newViewType == BasketViewType.GRID
        }

        // On a real change, the impressions of the old layout are cleared and a new page view and
        // a view type event are reported.
        if (currentViewType != newViewType) {
            clearImpressions()
            basketEvents.value = Event(
                BasketEvent.ReportBasketPageViewEvent(newViewType, source, entryPointId, pageViewId)
            )
            viewTypeReportHelper.onEventChanged(BasketChangeViewTypeEvent(null, newViewType))
        }
        // Always pushed, so the combination rebuilds the state, even when the type did not change.
        refreshTrigger.onNext(Unit)
    }

    // Under the new auth flag the action runs on the main thread after authentication, and a
    // failure sets the Error state. Without the flag it runs at once.
    fun runWhenLoggedIn(action: () -> Unit) {
        if (isFeatureEnabled.isEnabled(FeatureFlag.NEW_AUTH)) {
            val completable = login.awaitAuthenticated()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .doOnComplete { action() }
            addDisposable(completable.subscribeBy(onError = { viewStateLiveData.value = Resource.Error(it) }))
        } else {
            action()
        }
    }

    // Analytics events produced during the refresh go to basketReportHelper. New failed payments
    // flow into the combination through failedPaymentsSubject.
    fun refreshFailedPayments() {
        addDisposable(
            refreshFailedPaymentsUseCase.refreshFailedPayments(basketReportHelper::emitEvent)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(failedPaymentsSubject::onNext, { Timber.e(it) })
        )
    }

    // Grid view is unavailable in night mode or when the basket split flag is on.
    fun isGridViewEnabled(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES && !isFeatureEnabled.isEnabled(FeatureFlag.ENABLE_BASKET_SPLIT)

    // Runs setNotificationData in viewModelScope.
    fun showNotification(status: NotificationData.Status, text: CharSequence, isDismissable: Boolean) {
        viewModelScope.launch {
            setNotificationData(status, text, dismissible = isDismissable)
        }
    }

    // A no-op unless a Success state with items is shown. The slot-change flag is read again on
    // every update.
    fun updateEditingBasket(
        update: (BasketViewState.Basket.WithItemsOrEditing) -> BasketViewState.Basket.WithItemsOrEditing
    ) {
        val viewState = viewStateLiveData.value
        if (viewState is Resource.Success) {
            val basketViewState = viewState.data.basket
            if (basketViewState is BasketViewState.Basket.WithItemsOrEditing) {
                val newBasketViewState = update(basketViewState).copy(
                    changingSlotImprovementsEnabled = isFeatureEnabled.isEnabled(FeatureFlag.SLOT_CHANGE_WHILE_EDIT_ORDER)
                )
                val newViewState = viewState.data.copy(basket = newBasketViewState)
                viewStateLiveData.value = Resource.Success(newViewState)
            }
        }
    }

    // Hands the id to all three report helpers, then reports regulars for the last cart on io. On
    // the basket path that cart is null.
    final override fun setPageViewId(pageViewId: UUID) {
        super.setPageViewId(pageViewId)
        basketPageViewId = pageViewId
        basketReportHelper.emitPageViewId(pageViewId)
        failedPaymentsReportHelper.emitPageViewId(pageViewId)
        viewTypeReportHelper.onPageViewIdReceived(pageViewId)

        viewModelScope.launch(dispatchers.ioDispatcher) {
            reportRegularsInTrolley.reportRegulars(latestCart, pageViewId)
        }
    }

    // Holds one combination of either pipeline. basket is a cart or a basket, and basketCount is
    // null on the cart path.
    private class BasketSources(
        val basket: Any,
        val basketCount: Any?,
        val norvoLixAvailability: Any,
        val isQuickAddEnabled: Boolean,
        val failedPayments: FailedPayments,
        val adBanners: Optional<AdvertisingBanners>
    )

    // Items changed elsewhere (lists, favourites, regulars) are updated in place in their groups.
    private fun BasketViewState.Basket.WithItemsOrEditing.updatedWith(event: ListUpdateEvent) =
        withItems { if (it.retailerProductId == event.productId) it.copy(isInList = event.isAdded) else it }

    private fun BasketViewState.Basket.WithItemsOrEditing.updatedWith(event: FavoriteUpdateEvent) =
        withItems { if (it.retailerProductId == event.retailerProductReference) it.copy(isFavorite = event.isFavorite) else it }

    private fun BasketViewState.Basket.WithItemsOrEditing.updatedWith(event: RegularUpdateEvent) =
        withItems { if (it.retailerProductId == event.retailerProductId) it.copy(regular = event.regular) else it }

    // Keeps the group structure and changes only the items inside each group.
    private fun BasketViewState.Basket.WithItemsOrEditing.withItems(update: (ProductItem) -> ProductItem) =
        copy(itemsPerGroup = itemsPerGroup.map { group -> group.copy(items = group.items.map(update)) })

    // Order data taken from the basket, or else from the first cart group.
    data class BasketData(
        val orderId: OrderReference,
        val isCheckedOut: Boolean,
        val checkoutRestrictions: List<*>?,
        val hasBookedSlot: Boolean,
        val minimumCheckoutThreshold: TaxationMoney,
        val remainingAmountToThreshold: Money,
        val shippingGroupType: String?
    )

    // Pairs the published screen state with the order data that the handlers need; newBasket is
    // null when neither source had data.
    data class BasketState(val basketState: BasketViewState.Basket, val newBasket: BasketData?)
}
