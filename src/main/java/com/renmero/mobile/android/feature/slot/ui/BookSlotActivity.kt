/*
 * Hosts the slot-booking screen, where the user picks a home delivery or collection channel, then
 * an address and a time slot. A main view model owns the channel state and the notifications, and
 * each channel has its own view model with its own slot-booking delegate. All three view models
 * feed one Compose tree. One-shot events from the view models and the location delegate come back
 * here and become navigation, popups or calls into another view model. The launch arguments decide
 * both the analytics page ids and where a confirmed slot leads.
 */
package com.renmero.mobile.android.feature.slot.ui

import android.os.Bundle
import android.view.Menu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.core.common.domain.model.address.LatLong
import com.renmero.mobile.android.core.common.navigation.DeliveryPassNavigator
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.UriHandler
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.injection.ViewModelFactory
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.core.util.lazyArgument
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListEvent
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListEvent
import com.renmero.mobile.android.feature.slot.LocationServiceDelegate
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.feature.slot.databinding.ActivityBookSlotBinding
import com.renmero.mobile.android.feature.slot.domain.model.ChannelType
import com.renmero.mobile.android.feature.slot.ui.collection.CollectionChannelViewModel
import com.renmero.mobile.android.feature.slot.ui.delivery.DeliveryChannelViewModel
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingEvent
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate
import com.renmero.mobile.android.lib.address.navigation.AddAddressParams
import com.renmero.mobile.android.lib.address.navigation.AutoCompleteSearchParams
import com.renmero.mobile.android.lib.address.navigation.CNCLocationsMapParams
import com.renmero.mobile.android.lib.address.navigation.FlowType
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.checkout.navigation.CheckoutSummaryParams
import com.renmero.mobile.android.lib.cow.navigation.OldCheckoutWalkParams
import com.renmero.mobile.android.lib.home.navigation.HomeFragmentParams
import com.renmero.mobile.android.lib.slot.slotbookingcalendar.navigation.SlotBookingCalendarParams
import com.renmero.mobile.android.lib.slot.slotconfirm.navigation.SlotConfirmationParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
internal class BookSlotActivity : Hilt_BookSlotActivity(), PageViewEventProvider {

    @Inject lateinit var uriHandler: UriHandler

    @Inject lateinit var oldShoppingNavigator: OldShoppingNavigator

    @Inject lateinit var deliveryPassNavigator: DeliveryPassNavigator

    @Inject lateinit var notificationPopup: NotificationPopup

    @Inject lateinit var locationServiceDelegate: LocationServiceDelegate

    @Inject lateinit var gridCalculator: GridCalculator

    @Inject lateinit var mainBookSlotViewModelFactory: MainBookSlotViewModel.Factory

    @Inject lateinit var slotBookingViewModelDelegateFactory: SlotBookingViewModelDelegate.Factory

    @Inject lateinit var deliveryChannelViewModelFactory: DeliveryChannelViewModel.Factory

    @Inject lateinit var collectionChannelViewModelFactory: CollectionChannelViewModel.Factory

    @Inject lateinit var shoppingNavigator: Navigator

    /**
     * Built on first use with no synchronisation, so it must only be touched from the main thread;
     * onCreate reads it first in setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBookSlotBinding.inflate(layoutInflater)
    }

    /**
     * The factory lambda runs only when no instance exists in this activity's ViewModelStore. The
     * shipping group argument therefore reaches the view model once and survives configuration
     * changes.
     */
    private val mainBookSlotViewModel by viewModels<MainBookSlotViewModel> {
        ViewModelFactory { mainBookSlotViewModelFactory.create(shippingGroupData = shippingGroupArg) }
    }

    /**
     * Each channel view model gets its own new slot-booking delegate, so the delivery and
     * collection channels never share slot state. The delegate is only created when the ViewModel
     * itself is created.
     */
    private val deliveryChannelViewModel by viewModels<DeliveryChannelViewModel> {
        ViewModelFactory {
            deliveryChannelViewModelFactory.create(
                scheduleBookingDelegate = slotBookingViewModelDelegateFactory.create(
                    pageId = if (isEditingOrder) {
                        PageId.EDIT_ORDER_HOME_DELIVERY_SLOTBOOKING
                    } else {
                        PageId.HOME_DELIVERY_SLOTBOOKING
                    },
                    shippingGroupData = shippingGroupArg,
                    isOutOfStockChange = isCheckoutWalk
                )
            )
        }
    }

    private val collectionChannelViewModel by viewModels<CollectionChannelViewModel> {
        ViewModelFactory {
            collectionChannelViewModelFactory.create(
                slotBookingViewModelDelegate = slotBookingViewModelDelegateFactory.create(
                    pageId = if (isEditingOrder) {
                        PageId.EDIT_ORDER_COLLECT_ADDRESS_SELECT
                    } else {
                        PageId.COLLECT_SLOTBOOKING
                    },
                    shippingGroupData = shippingGroupArg,
                    isOutOfStockChange = isCheckoutWalk
                )
            )
        }
    }

    /**
     * Resolved lazily through lazyArgument under the companion's keys, so the value is first read
     * when a view model factory or an event handler needs it.
     */
    private val isCheckoutWalk: Boolean by lazyArgument<Boolean>(KEY_CHECKOUT_WALK)

    private val isEditingOrder: Boolean by lazyArgument<Boolean>(KEY_IS_EDITING_ORDER)

    private val shippingGroupArg: ShippingGroupData? by lazyArgument<ShippingGroupData?>(EXTRA_SHIPPING_GROUP)

    /**
     * Launchers have to be registered before the activity reaches STARTED, which is why they are
     * field initialisers. The first four are launched only for their screens, and their results
     * are ignored here.
     */
    private val addAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private val addressSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private val collectionSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private val locationsMapLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    /**
     * Receives the slot calendar result. Non-OK results are dropped silently.
     */
    private val slotCalendarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // The BookedSlot extra is keyed by the class's fully qualified name, so the calendar
            // screen must use the same key.
            val bookedSlot = result.data?.getParcelableExtra<BookedSlot>(BookedSlot::class.java.name)
            if (bookedSlot == null) {
                // An OK result with no slot ends this screen instead of leaving it with no slot
                // confirmed.
                finish()
            } else if (bookedSlot.address.deliveryMethod != DeliveryMethod.CUSTOMER_COLLECTION) {
                deliveryChannelViewModel.slotBookingDelegate.notifySuccessfulCalendarSlotBooking(bookedSlot)
            } else {
                collectionChannelViewModel.slotBookingDelegate.notifySuccessfulCalendarSlotBooking(bookedSlot)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating the binding here also fixes it to the main thread, as its lazy mode needs.
        setContentView(binding.root)

        setupToolbar(this, getString(R.string.choose_delivery), true, null)

        // Observers are attached before the Compose content is set, so events emitted by the view
        // models as they start are not missed by a LifecycleOwner-bound observer.
        setupObservers()
        setupNotificationToast()

        // Ends the trace begun when the user left the basket, tagging that it finished on the
        // channel screen.
        mainBookSlotViewModel.firebasePerformanceMeter.stopTraceWithAttributes(
            "goToSlotBookingFromBasketPerformance",
            hashMapOf("EndScreen" to "SlotChannel")
        )

        // Keeps the composition alive until the view tree's lifecycle is destroyed rather than
        // until the view detaches.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            SaltTheme {
                // Each collectAsState call recomposes only when its StateFlow changes, so the five
                // states update on their own.
                val bookSlotViewState = mainBookSlotViewModel.state.collectAsState().value
                val deliveryAddressListViewState = deliveryChannelViewModel.viewState.collectAsState().value
                val deliverySlotViewState = deliveryChannelViewModel.slotBookingDelegate.viewState.collectAsState().value
                val collectionAddressListViewState = collectionChannelViewModel.viewState.collectAsState().value
                val collectionSlotViewState = collectionChannelViewModel.slotBookingDelegate.viewState.collectAsState().value
                BookSlotContent(
                    bookSlotViewState,
                    deliveryAddressListViewState,
                    deliverySlotViewState,
                    collectionAddressListViewState,
                    collectionSlotViewState,
                    if (bookSlotViewState.selectedChannel?.isCustomerCollection == true) 1 else 0,
                    ::onDeliveryPassBannerClick,
                    mainBookSlotViewModel::selectDeliveryChannelOverview,
                    { mainBookSlotViewModel.onReturnToBasketClicked(it?.selectedAddress?.deliveryId) },
                    deliveryChannelViewModel,
                    collectionChannelViewModel,
                    collectionChannelViewModel,
                    deliveryChannelViewModel,
                    collectionChannelViewModel,
                    deliveryChannelViewModel,
                    deliveryChannelViewModel.slotBookingDelegate::confirmSlot,
                    deliveryChannelViewModel.slotBookingDelegate::cancelSlot,
                    collectionChannelViewModel.slotBookingDelegate::confirmSlot,
                    collectionChannelViewModel.slotBookingDelegate::cancelSlot,
                    mainBookSlotViewModel,
                    mainBookSlotViewModel::onOrderItemsExpandClick
                )
            }
        }
    }

    /**
     * Wires every event source to its handler. Each EventObserver is bound to this activity, so
     * handlers run only while it is at least started.
     */
    private fun setupObservers() {
        mainBookSlotViewModel.events.observe(this, EventObserver { event ->
            when (event) {
                is BookSlotEvent.CollectionChannelSelected ->
                    collectionChannelViewModel.onRequestUserLocation()
                is BookSlotEvent.DeliveryChannelSelected ->
                    deliveryChannelViewModel.loadDeliveryLocations()
                is BookSlotEvent.ChannelsLoaded -> {
                    // Every element must be a DeliveryChannelOverview or the cast throws. For
                    // example, [home delivery, collection] triggers one forced collection load and
                    // one delivery load. Two non-collection channels would load delivery locations
                    // twice.
                    for (channel in event.availableChannels) {
                        if ((channel as DeliveryChannelOverview).isCustomerCollection) {
                            collectionChannelViewModel.loadCollectionLocations(forceLoadLocations = true)
                            continue
                        }
                        deliveryChannelViewModel.loadDeliveryLocations(true)
                    }
                }
                // A plain return to basket carries no slot or time.
                BookSlotEvent.ReturnToBasket -> {
                    shoppingNavigator.navigate(
                        params = BasketParams(
                            context = this
                        )
                    )
                }
                is BookSlotEvent.LaunchAdBannerDeepLink -> {
                    // The map stays empty when the event has no source id, so the deep link is
                    // handled without that extra.
                    val params = HashMap<String, Any>()
                    event.sourceEventId?.let { params["sourceEventId"] = it }
                    uriHandler.handleUriWithParams(this, event.uri, params)
                }
            }
        })

        deliveryChannelViewModel.events.observe(this, EventObserver { event ->
            when (event) {
                is DeliveryAddressListEvent.ShowAddAddress -> {
                    shoppingNavigator.navigate(
                        AutoCompleteSearchParams(AutocompleteRepositoryType.ADDRESSES, this, addressSearchLauncher)
                    )
                }
                is DeliveryAddressListEvent.ShowAddAddressInternationalFlow,
                is DeliveryAddressListEvent.ShowAddAddressJapanFlow,
                is DeliveryAddressListEvent.ShowAddAddressMapFlow -> {
                    // The else branch is only there because the when is used as an expression. The
                    // outer match already limits the event to the three flows above.
                    val flowType = when (event) {
                        DeliveryAddressListEvent.ShowAddAddressInternationalFlow -> FlowType.International
                        DeliveryAddressListEvent.ShowAddAddressJapanFlow -> FlowType.Japan
                        DeliveryAddressListEvent.ShowAddAddressMapFlow -> FlowType.Map
                        else -> FlowType.International
                    }
                    shoppingNavigator.navigate(AddAddressParams.WithFlowType(this, flowType, addAddressLauncher))
                }
                is DeliveryAddressListEvent.AddAddressError ->
                    mainBookSlotViewModel.emitErrorNotification(getString(2131952061))
                is DeliveryAddressListEvent.AddressSelectionError ->
                    mainBookSlotViewModel.emitErrorNotification(resources.getString(2131952013))
                is DeliveryAddressListEvent.RequestChannelSelection ->
                    mainBookSlotViewModel.selectChannelType(ChannelType.HomeDelivery)
            }
        })

        collectionChannelViewModel.publicEvents.observe(this, EventObserver { event ->
            when (event) {
                is CollectionAddressListEvent.CollectionLookupAddress -> {
                    shoppingNavigator.navigate(
                        AutoCompleteSearchParams(AutocompleteRepositoryType.CLICK_AND_COLLECT, this, collectionSearchLauncher)
                    )
                }
                is CollectionAddressListEvent.RequestUserLocation ->
                    locationServiceDelegate.checkLocationAvailability()
                is CollectionAddressListEvent.SearchNearMe ->
                    locationServiceDelegate.checkLocationAvailability()
                is CollectionAddressListEvent.ShowMap ->
                    shoppingNavigator.navigate(CNCLocationsMapParams(this, locationsMapLauncher))
                is CollectionAddressListEvent.AddressSelectionError ->
                    mainBookSlotViewModel.emitErrorNotification(resources.getString(2131952013))
                is CollectionAddressListEvent.RequestChannelSelection ->
                    mainBookSlotViewModel.selectChannelType(ChannelType.CollectionDelivery)
            }
        })

        // Both channels report slot booking results through the same handler
        deliveryChannelViewModel.slotBookingDelegate.eventsView.observe(this, EventObserver { event ->
            onSlotBookingEvent(event)
        })

        collectionChannelViewModel.slotBookingDelegate.eventsView.observe(this, EventObserver { event ->
            onSlotBookingEvent(event)
        })

        locationServiceDelegate.result.observe(this, EventObserver { event ->
            when (event) {
                is LocationServiceDelegate.LocationServiceResultEvent.LocationAvailable ->
                    collectionChannelViewModel.onLocationAvailable(
                        LatLong(event.location.latitude, event.location.longitude)
                    )
                is LocationServiceDelegate.LocationServiceResultEvent.LocationServiceError -> {
                    // A service error shows a popup and also reports to the collection view model.
                    // An initial-location miss below only reports, with no popup.
                    mainBookSlotViewModel.emitErrorNotification(getString(2131951971))
                    collectionChannelViewModel.reportLocationServiceError(event.locationServiceErrorMessage)
                }
                is LocationServiceDelegate.LocationServiceResultEvent.InitialLocationNotAvailable ->
                    collectionChannelViewModel.reportLocationServiceError(event.locationServiceErrorMessage)
            }
        })
    }

    /**
     * Turns a delegate's slot-booking outcome into navigation. Both channels share this handler,
     * so the steps after booking do not depend on the channel.
     */
    private fun onSlotBookingEvent(event: SlotBookingEvent) {
        when (event) {
            is SlotBookingEvent.SlotBookingConfirmedForOOSA -> {
                // Outside the checkout walk, a new order goes home with the booked slot, and an
                // order being edited goes to the basket. In both cases this activity stays on the
                // back stack.
                if (isCheckoutWalk.not()) {
                    if (isEditingOrder.not()) {
                        shoppingNavigator.navigate(
                            HomeFragmentParams(
                                fromActivity = this,
                                bookedSlot = event.bookedSlot
                            )
                        )
                    } else {
                        shoppingNavigator.navigate(
                            params = BasketParams(this, (event.bookedSlot as? BookedSlot.Standard)?.timeWindow?.startTime)
                        )
                    }
                } else {
                    // In the checkout walk, the feature flag chooses between the older
                    // checkout-walk route and the checkout summary. Both branches finish this
                    // screen afterwards, so back does not return to slot selection.
                    if (mainBookSlotViewModel.isFeatureEnabled(FeatureFlag.CHECKOUT_WALK)) {
                        // The page view of this screen is the checkout walk's source event.
                        val correlationId = mainBookSlotViewModel.pageViewEventReporterHelper.getPageViewId()

                        oldShoppingNavigator.navigate(
                            OldNavigator.NavigationParams(
                                route = OldNavigationRoute.SlotBookingToCheckoutWalk,
                                fromActivity = this,
                                arguments = OldCheckoutWalkParams(
                                    correlationId,
                                    bookedSlot = event.bookedSlot
                                )
                            )
                        )
                        finish()
                    } else {
                        shoppingNavigator.navigate(
                            params = CheckoutSummaryParams(
                                origin = this,
                                bookedSlot = event.bookedSlot,
                                previousNavigationStep = CheckoutSummaryParams.PreviousNavigationStep.SLOT_BOOKING
                            )
                        )
                        finish()
                    }
                }
            }
            is SlotBookingEvent.OrderChangeForOOSA -> {
                // Forwards the booking response with all three launch arguments, so the
                // confirmation screen knows the context it was reached from.
                shoppingNavigator.navigate(
                    SlotConfirmationParams(
                        activity = this,
                        bookSlotResponse = event.bookSlotResponse,
                        isCheckingOut = isCheckoutWalk,
                        isEditingOrder = isEditingOrder,
                        shippingGroup = shippingGroupArg,
                        selectedAddress = event.address
                    )
                )
            }
            is SlotBookingEvent.SlotBookingError -> {
                mainBookSlotViewModel.emitErrorNotification(event.message)
            }
            is SlotBookingEvent.ShowSlotCalendar -> {
                // Passing slotCalendarLauncher sends the calendar's result back to the callback
                // registered above, which routes the booked slot to the right delegate.
                shoppingNavigator.navigate(
                    SlotBookingCalendarParams(
                        activity = this@BookSlotActivity,
                        address = event.address,
                        sourceKey = event.shippingGroup,
                        resultLauncher = slotCalendarLauncher,
                    )
                )
            }
            // An unknown error and a new address both lead to the same plain basket navigation.
            SlotBookingEvent.ShowBasketWithUnknownError -> {
                shoppingNavigator.navigate(
                    params = BasketParams(
                        context = this
                    )
                )
            }
            SlotBookingEvent.ShowBasketWithNewAddress -> {
                shoppingNavigator.navigate(
                    params = BasketParams(
                        context = this
                    )
                )
            }
        }
    }

    private fun setupNotificationToast() {
        // flowWithLifecycle collects only while the activity is STARTED. Collection is cancelled
        // on stop and restarts on the next start.
        lifecycleScope.launch {
            mainBookSlotViewModel.notifications
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { data ->
                    (notificationPopup as NotificationPopupImpl).showInActivity(
                        this@BookSlotActivity,
                        data,
                        lifecycle,
                        null
                    )
                }
        }
    }

    /**
     * The subscription argument is unused. Every banner click opens the same delivery pass screen.
     */
    private fun onDeliveryPassBannerClick(subscription: Subscription?) {
        deliveryPassNavigator.navigateToDeliveryPass(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The basket toolbar is set up before the default menu handling runs.
        toolbarBinder.initBasketToolbar(this, true)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Hands the permission outcome to the location delegate, which continues the request
        // started by checkLocationAvailability.
        locationServiceDelegate.onPermissionResult(requestCode, grantResults)
    }

    override fun onStart() {
        super.onStart()

        // Both channels report a page view on each start, whichever tab is showing.
        deliveryChannelViewModel.slotBookingDelegate.reportPageView()
        collectionChannelViewModel.slotBookingDelegate.reportPageView()
    }

    override fun onStop() {
        super.onStop()

        // Paired with onStart: slot impressions from both channels are offloaded and banner
        // analytics flushed each time the screen stops.
        deliveryChannelViewModel.slotBookingDelegate.offloadSlotImpressions()
        collectionChannelViewModel.slotBookingDelegate.offloadSlotImpressions()
        mainBookSlotViewModel.bannerAnalyticsReporter.flush()
    }

    /**
     * The page id is the same constant whichever channel is selected.
     */
    override fun providePageViewEvent(): PageViewEvent =
        PageViewEvent(pageId = PageId.DELIVERY_TYPE_SELECTION)

    private companion object {
        // Callers that start this activity must put their extras under these exact keys for
        // lazyArgument to find them.
        const val KEY_CHECKOUT_WALK = "key_checkout_walk"
        const val KEY_IS_EDITING_ORDER = "key_editing_order"
        const val EXTRA_SHIPPING_GROUP = "extraShippingGroup"
    }
}
