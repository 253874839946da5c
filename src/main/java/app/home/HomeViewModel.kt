/*
 * Holds the home screen's state as one immutable ViewState in LiveData, which every loader and
 * stream replaces with an edited copy. The init block wires streams that live as long as the view
 * model: device registration failure, page analytics, basket, login name, banner tracking and list
 * status. The screen calls loadHomeData to start the one-shot loads, which differ for signed-in
 * users, and then derives orders and the next slot from the latest basket. Category and product
 * impressions collect in sets until the screen flushes them with the send methods, using the page
 * view id it sets.
 */
package app.home

import android.content.res.Resources
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events.EventTracker
import app.analytics.events2.BannerDisplayedEvent
import app.analytics.events2.FailedPaymentsWarningAlertClickedEvent
import app.analytics.events2.FailedPaymentsWarningDisplayedEvent
import app.analytics.events2.PageComponentEvent
import app.analytics.events2.PageComponentEvent.PageComponent
import app.analytics.events2.PageComponentEvent.PageComponent.PageComponentType
import app.analytics.events2.ProductImpressionEvent
import app.analytics.events2.ProductImpressionEvent.ProductInfo
import app.basket.model.Basket
import app.basket.model.Fulfillment
import app.basket.presenter.BasketPresenter2
import app.browse.source.BrowseRepositoryProvider
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.di.service.Clock
import app.domain.loyalty.FetchLoyaltyUseCase
import com.renmero.mobile.android.service.device.usecase.ObserveDeviceRegistrationFailed
import app.favorites.list.FavoritesSource
import app.feature.manager.FeatureChecker
import app.home.model.CategoryImpressionInfo
import app.home.model.HomeBanner
import app.home.model.RecentOrders
import app.home.remote.HomeBannerMapper
import app.home.usecase.BannerUseCase
import app.home.usecase.HomeUseCase
import app.home.usecase.OrderUseCase
import app.home.usecase.PreferencesUseCase
import app.home.usecase.SlotGetterUseCase
import app.home.usecase.SlotGetterUseCaseFactory
import app.order.model.PlacedOrder
import app.order.usecase.FailedPaymentReferencesUseCase
import app.order.usecase.PlacedOrdersUseCase
import app.preference.store.SessionStore
import app.prefs.AuthenticationToken
import app.shopping.factories.ShoppingListsEventSource
import app.slots.model.NextAvailableSlot
import app.ui.IntegerResourceProvider
import app.ui.ValueBox
import com.renmero.mobile.android.feature.booking.common.domain.model.BookedSlot
import app.updateListStatus
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.domain.model.Category
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import timber.log.Timber
import user.repository.UserDetailsLoader
import user.repository.UserRepositoryHolder
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes its repositories, use cases and schedulers as constructor arguments; every subscription
 * made here is passed to autoClear so DisposableViewModel can release it.
 */
class HomeViewModel(
    val time: Clock,
    val basketManager: BasketPresenter2,
    val preferences: SessionStore,
    val schedulers: SchedulerProvider,
    val features: FeatureChecker,
    private val integers: IntegerResourceProvider,
    val analyticsManager: EventReporter,
    private val resources: Resources,
    slotGetter: SlotGetterUseCaseFactory,
    val getOrders: PlacedOrdersUseCase,
    val getRecentOrders: OrderUseCase,
    private val getFailedPayments: FailedPaymentReferencesUseCase,
    private val fetchLoyalty: FetchLoyaltyUseCase,
    private val getHomeBanner: BannerUseCase,
    observeDeviceRegistrationFailed: ObserveDeviceRegistrationFailed,
    private val getRootCategories: BrowseRepositoryProvider,
    observeForename: PreferencesUseCase,
    private val getHomeFeaturedProducts: HomeUseCase,
    val observeFavoriteUpdates: FavoritesSource,
    val getNextAvailableSlot: SlotGetterUseCase,
    private val refreshAccountDetails: UserDetailsLoader,
    private val norvoLixAvailable: UserRepositoryHolder,
    observeProductListStatusUpdates: ShoppingListsEventSource
) : DisposableViewModel() {

    /**
     * Every update reads the current value and writes back a copy, so a null value would make each
     * update a no-op; init sets a default ViewState first for that reason.
     */
    internal val viewState = MutableLiveData<ViewState>()
    /**
     * Returns an empty list until failed payments have been loaded, and also after a load that
     * found none.
     */
    fun getOrderReferences() = viewState.value?.failedPayments?.failedPaymentIds.orEmpty()

    /**
     * Combined in init with the page view id; only the first resulting event reaches analytics.
     */
    private val pageViewEvents = EventTracker<FailedPaymentsWarningDisplayedEvent>(schedulers)
    /**
     * Set by the first reported warning and never reset, so later failed-payment loads on the same
     * view model send no further warning events.
     */
    private val analyticsSent = AtomicBoolean(false)

    /**
     * Each click emitted here is turned into a FailedPaymentsWarningAlertClickedEvent carrying
     * only the id supplied by combineEvents; the emitted value itself is discarded.
     */
    val pageEvents = EventTracker<FailedPaymentsWarningAlertClickedEvent>(schedulers)

    /**
     * Receives the HomeViewModelEvents marker when device registration is reported as failed.
     */
    val navEvents = MutableLiveData<Event<HomeViewModelEvents>>()

    /**
     * Equal consecutive banner events are reported once, because the subscription in init applies
     * distinctUntilChanged.
     */
    val bannerDisplayedSubject = BehaviorSubject.create<BannerDisplayedEvent>()
    /**
     * A set, so an impression equal to one already held adds nothing; it is emptied only by
     * sendCategoryImpressionIfAny.
     */
    private val categoryImpressions: HashSet<PageComponent> = HashSet()
    /**
     * Stores the tile as two string fields, for example sequence 3 is sent as "3" next to the
     * category id.
     */
    fun trackCategoryImpression(categoryImpressionInfo: CategoryImpressionInfo) {
        categoryImpressions.add(
            PageComponent(
                PageComponentType.CATEGORY_TILE_IMPRESSION,
                listOf(
                    PageComponent.ComponentField(
                        PageComponent.ComponentField.FieldName.CATEGORY_ID,
                        categoryImpressionInfo.categoryId
                    ),
                    PageComponent.ComponentField(
                        PageComponent.ComponentField.FieldName.SEQUENCE,
                        categoryImpressionInfo.sequence.toString()
                    )
                )
            )
        )
        Timber.d(
            "Category impression: [+] Total: ${categoryImpressions.size} Id: ${categoryImpressionInfo.categoryId}, Sequence: ${categoryImpressionInfo.sequence}"
        )
    }

    /**
     * Like categoryImpressions, equal impressions are held once until
     * sendHomeProductImpressionIfAny empties the set.
     */
    private val homeProductImpressions: HashSet<ProductInfo> = HashSet()
    fun trackHomeProductImpression(impression: ProductInfo) {
        homeProductImpressions.add(impression)
        Timber.d(
            "Home Product impression: [+] Total: ${homeProductImpressions.size} Id: ${impression.productId}, Desc: ${impression.title}"
        )
    }

    /**
     * Set by the screen for each page view; the impressions and basket changes are reported
     * against it.
     */
    var pageViewId: UUID? = null

    /**
     * Reports the category tiles seen since the last report as one page component event, then
     * starts collecting again. Nothing is sent when no tile was seen.
     */
    fun sendCategoryImpressionIfAny(pageViewId: UUID) {
        if (categoryImpressions.isNotEmpty()) {
            // toList makes a separate list, so clearing the set on the next line leaves the
            // reported event intact.
            analyticsManager.trackCheckoutStep(PageComponentEvent(pageViewId, categoryImpressions.toList()))
            categoryImpressions.clear()
        }
    }

    /**
     * Reports the featured products seen since the last report as one impression event, then
     * starts collecting again. Nothing is sent when no product was seen.
     */
    fun sendHomeProductImpressionIfAny(pageViewId: UUID) {
        if (homeProductImpressions.isNotEmpty()) {
            // Uses the same copy-then-clear order as sendCategoryImpressionIfAny.
            analyticsManager.trackNotification(ProductImpressionEvent(pageViewId, homeProductImpressions.toList()))
            homeProductImpressions.clear()
        }
    }

    /**
     * Hands a one-off navigation event to the screen through the view state.
     */
    fun emitEvent(navEvent: ViewState.NavEvent) {
        // Does nothing if the view state is null; other fields are kept as they are.
        viewState.value = viewState.value?.copy(navEvent = Event(navEvent))
    }

    /**
     * Items are boxed because RxJava streams cannot carry null, and a basket may have no
     * fulfillment.
     */
    val slotSubject = BehaviorSubject.create<ValueBox<Fulfillment?>>()

    /**
     * Its latest value also serves loadHomeData, which prefers it over the presenter's basket.
     */
    val basketEditSubject = BehaviorSubject.create<Basket>()

    init {
        // Must come before any subscription below, since their updates copy the current value.
        viewState.value = ViewState()

        observeDeviceRegistrationFailed()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe { failed ->
                if (failed) {
                    navEvents.value = Event(HomeViewModelEvents)
                }
            }.autoClear()

        // The first function copies the tracker's page view id into the event, replacing the one
        // set in setFailedPayments.
        pageViewEvents
            .combineEvents(
                { pageViewId, event -> event.copy(pageViewId = pageViewId) },
                { pageViewEvent ->
                    // Report the page view only once
                    if (analyticsSent.compareAndSet(false, true)) {
                        analyticsManager.trackUserAction(pageViewEvent)
                    }
                }
            )
            .autoClear()

        pageEvents
            .combineEvents(
                { id, _ -> FailedPaymentsWarningAlertClickedEvent(id) },
                { analyticsManager.trackSettingsChange(it) }
            )
            .autoClear()

        // Each new fulfillment box is mapped on the io scheduler, repeats of the mapped value are
        // dropped, and the result is applied to the state on the main thread.
        slotSubject
            .subscribeOn(schedulers.io)
            .map(BasketPairMapper(this))
            .distinctUntilChanged()
            .observeOn(schedulers.mainThread)
            .subscribe(NextSlotConsumer(this), ThrowableLogConsumer)
            .autoClear()

        // Same shape as the slot stream, but repeats are judged by SameStatePredicate rather than
        // equals.
        basketEditSubject
            .subscribeOn(schedulers.io)
            .map(AuthStatePairMapper(this))
            .distinctUntilChanged(SameStatePredicate)
            .observeOn(schedulers.mainThread)
            .subscribe(OrdersResultConsumer(this), ErrorLogConsumer)
            .autoClear()

        // Every basket the presenter publishes is applied to the home state by HomeStateUpdater on
        // the main thread.
        basketManager
            .basketSubject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(HomeStateUpdater(this), ErrorLoggingConsumer)
            .autoClear()

        // The forename is copied into the state each time the login state stream emits, including
        // a null one.
        observeForename
            .preferences
            .getLoginStateObservable()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe { viewState.value = viewState.value?.copy(forename = it) }
            .autoClear()

        // No observeOn here, so events are reported on the io scheduler rather than the main
        // thread.
        bannerDisplayedSubject
            .distinctUntilChanged()
            .subscribeOn(schedulers.io)
            .subscribe { analyticsManager.trackFormSubmitted(it) }
            .autoClear()

        observeProductListStatusUpdates
            .observeChanges()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.value = viewState.value?.run { copy(featuredProducts = updateListStatus(featuredProducts, it)) } },
                { Timber.e(it) }
            )
            .autoClear()
    }

    /**
     * The instant-shop availability from the account details never completes, so it is
     * subscribed once, on the first load, so that repeated loads do not stack subscriptions.
     * Favourite and basket changes are applied to the featured products by BasketLoadConsumer.
     */
    private val homeUpdates by lazy {
        // Runs only once, on the first read of homeUpdates, and keeps updating norvoLixAvailable
        // in the state for every later emission.
        norvoLixAvailable.userRepository.norvoLixSubject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.value = viewState.value?.copy(norvoLixAvailable = it) }, ErrorLogConsumer)
            .autoClear()
    }

    /**
     * Loads everything the home screen shows: banner, root categories (capped at the grid size),
     * featured products, and, for a signed-in user, failed payments, loyalty and account details.
     * Orders and the next slot are worked out again from the latest basket.
     */
    fun loadHomeData() {
        // Reading the lazy value is what starts the subscription; later calls reuse it.
        homeUpdates
        // Read once so the state flag and the choice of signed-in loads below agree for this call.
        val loggedIn = preferences.isUserLoggedIn()
        viewState.value = viewState.value?.copy(loggedIn = loggedIn)

        // A failed fetch clears the banner to null, so a banner from an earlier load is not left
        // showing.
        getHomeBanner.repository.remote.restClient.fetchHomeBanners()
            .map(HomeBannerMapper(getHomeBanner.repository.remote))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { viewState.value = viewState.value?.copy(banner = it) },
                { viewState.value = viewState.value?.copy(banner = null); Timber.d(it) }
            )
            .autoClear()

        // take keeps at most the grid total; with a total of 8, twelve categories become the first
        // 8 and five stay five.
        getRootCategories.browseRepository.getCategories(null, null)
            .map { it.take(integers.getInteger(R.integer.category_grid_total)) }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ viewState.value = viewState.value?.copy(categories = it) }, ErrorLogConsumer)
            .autoClear()

        // A null product list becomes empty; each product is mapped with the response's promoted
        // campaign, and prepareProducts then runs on the main thread before BasketLoadConsumer
        // applies the list.
        getHomeFeaturedProducts.homeRepository.homeNetworkDataSource.let { source ->
            source.homeRestClient.fetchFeaturedProducts()
                .map { dto -> dto.products.orEmpty().map { source.productDtoMapper.toProductItem(it, dto.promotedCampaign) } }
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .map(basketManager::prepareProducts)
                .subscribe(BasketLoadConsumer(this), ErrorLogConsumer)
                .autoClear()
        }

        // Failed payments, loyalty and account details need a session, so guests skip them and
        // keep the defaults.
        if (loggedIn) {
            getFailedPayments.getFailedPaymentReferences(AuthenticationToken(preferences.getSessionId()))
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ setFailedPayments(it) }, { Timber.e(it, "An error occurred while loading failed payments") })
                .autoClear()
            // The loyalty result is not stored here; only its errors are logged.
            fetchLoyalty()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe({ }, ErrorLogConsumer)
                .autoClear()
            refreshAccountDetails.loadAccountDetails(false)
        }

        // With a basket already loaded, orders and the next slot are computed at once from the
        // newest edited basket or fulfillment, falling back to this basket; with none, a reload is
        // requested instead.
        basketManager.getBasket()?.let { basket ->
            OrdersResultConsumer(this).accept(loggedIn to (basketEditSubject.value ?: basket))
            // Wraps the basket's own fulfillment when slotSubject has not yet emitted.
            NextSlotConsumer(this).accept(loggedIn to (slotSubject.value ?: ValueBox<Fulfillment?>(basket.checkout.fulfillment)))
        } ?: basketManager.reloadBasket()
    }

    /**
     * Stores the failed payments with the warning text, whose tail (the update-details prompt) is
     * underlined, and reports the warning once there is at least one.
     */
    private fun setFailedPayments(references: List<OrderReference>) {
        // The prompt is inserted into the plural message, which must end with it for the underline
        // range below to be correct.
        val updatePaymentDetailsMessage = resources.getString(R.string.update_payment_details_message)
        // The count selects the plural form, so one failed payment and several can read
        // differently.
        val warning = resources.getQuantityString(R.plurals.warning_failed_payment_message, references.size, updatePaymentDetailsMessage)
        val message = SpannableString(warning).apply {
            // Underlines from where the prompt starts to the end; for a 40-character warning and a
            // 6-character prompt that is characters 34 to 40.
            setSpan(UnderlineSpan(), warning.length - updatePaymentDetailsMessage.length, warning.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // Stored even for an empty list, which clears any earlier references.
        viewState.value = viewState.value?.copy(failedPayments = ViewState.FailedPayments(references, message))
        if (references.isNotEmpty()) {
            // pageViewId may still be null here; the tracker's combine step supplies the id that
            // is reported.
            pageViewEvents.emitEvent(FailedPaymentsWarningDisplayedEvent(pageViewId, warning))
        }
    }

    /**
     * Shows the general error banner once.
     */
    fun setError() {
        // Wrapped in an Event, like navEvent, so the screen receives it as a one-off message.
        viewState.value = viewState.value?.copy(errorBannerMessage = Event(resources.getString(R.string.error_general)))
    }

    companion object {
        @JvmStatic
        fun setRecentOrders(viewModel: HomeViewModel, orders: State<Throwable, RecentOrders>) {
            viewModel.viewState.value = viewModel.viewState.value?.copy(orders = ViewState.Orders.RecentOrders(orders))
        }
    }

    /**
     * Payload-free marker posted to navEvents when device registration has failed.
     */
    object HomeViewModelEvents

    /**
     * Defaults describe the screen before anything has loaded: signed out, no banner, empty lists
     * and an idle slot state.
     */
    data class ViewState(
        val loggedIn: Boolean = false,
        val forename: String? = null,
        val errorBannerMessage: Event<String>? = null,
        val orders: Orders? = null,
        val failedPayments: FailedPayments? = null,
        val slotDetails: State<String, SlotDetails> = State.Idle,
        val categories: List<Category> = emptyList(),
        val banner: HomeBanner? = null,
        val navEvent: Event<NavEvent>? = null,
        val featuredProducts: List<ProductItem> = emptyList(),
        val norvoLixAvailable: Boolean = false,
        val shouldCleanCounters: Event<Boolean>? = null
    ) {
        /**
         * The home screen's orders section holds exactly one of these variants at a time.
         */
        sealed class Orders {
            data class AllOrders(val orders: List<PlacedOrder>) : Orders()
            data class RecentOrders(val orders: State<Throwable, app.home.model.RecentOrders>) : Orders()
            data class BeingEditedOrder(
                val orderReference: OrderReference,
                val latestUpdateTime: DateTime
            ) : Orders()
        }

        /**
         * Keeps the references with the formatted warning built in setFailedPayments.
         */
        data class FailedPayments(
            val failedPaymentIds: List<OrderReference>,
            val message: CharSequence
        )

        /**
         * Either slot may be absent, for example when nothing is booked.
         */
        data class SlotDetails(
            val currentSlot: Fulfillment? = null,
            val nextAvailableSlot: NextAvailableSlot? = null
        )

        /**
         * Destinations the screen can be sent to through emitEvent.
         */
        sealed class NavEvent {
            object ShowBasket : NavEvent()
            object ShowSlotPicker : NavEvent()
            object ShowFavourites : NavEvent()
            data class ProductDetails(
                val retailerProductId: RetailerProductReference,
                val contribution: Double,
                val featured: Boolean
            ) : NavEvent()

            data class UpdateFailedPayment(val orderRef: OrderReference) : NavEvent()
            data class ProductBottomSheet(val product: ProductItem) : NavEvent()
            object ShowOrders : NavEvent()
            data class LaunchAdBannerDeepLink(val uri: Uri) : NavEvent()
            data class GoToPromotion(val promotionId: PromotionReference) : NavEvent()
            data class ViewDelivery(val bookedSlot: BookedSlot? = null) : NavEvent()
        }
    }
}
