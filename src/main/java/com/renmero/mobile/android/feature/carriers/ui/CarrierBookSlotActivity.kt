/*
 * Hosts the slot-booking screen, where a delivery or collection address is chosen and a slot is
 * booked, as a Compose UI inside a view-based layout. Required settings are read lazily from
 * intent extras and handed to CarrierBookSlotViewModel through a custom factory. Four view models
 * drive the screen: CarrierBookSlotViewModel, GridSlotViewModel, DeliveryAddressListViewModel and
 * CollectionAddressListViewModel. Their events are turned into navigation, location requests or
 * error popups here. Screens opened for a result return it through launchers registered as
 * properties, which pass it back to the view model that asked. Location results from
 * LocationServiceDelegate go back into CarrierBookSlotViewModel as an address reload or an error.
 */
package com.renmero.mobile.android.feature.carriers.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.address.LatLong
import com.renmero.mobile.android.core.common.navigation.DeliveryPassNavigator
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.navigation.OldNavigationRoute
import com.renmero.mobile.android.core.common.navigation.OldNavigator
import com.renmero.mobile.android.core.common.navigation.OldShoppingNavigator
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopup
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationPopupImpl
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.showFromActivity
import com.renmero.mobile.android.core.util.BookedSlot
import com.renmero.mobile.android.core.util.UriHandler
import com.renmero.mobile.android.core.util.archcomponents.EventObserver
import com.renmero.mobile.android.core.util.epoxy.DeliveryCard
import com.renmero.mobile.android.core.util.epoxy.GridCalculator
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListEvent
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListEvent
import com.renmero.mobile.android.feature.carriers.ui.layouts.address.CollectionAddressListViewModel
import com.renmero.mobile.android.feature.carriers.ui.layouts.address.DeliveryAddressListViewModel
import com.renmero.mobile.android.feature.carriers.ui.layouts.grid.GridSlotEvent
import com.renmero.mobile.android.feature.carriers.ui.layouts.grid.GridSlotViewModel
import com.renmero.mobile.android.feature.slot.LocationServiceDelegate
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.feature.slot.databinding.ActivityCarrierBookSlotBinding
import com.renmero.mobile.android.lib.address.navigation.AddAddressParams
import com.renmero.mobile.android.lib.address.navigation.AutoCompleteSearchParams
import com.renmero.mobile.android.lib.address.navigation.CNCLocationsMapParams
import com.renmero.mobile.android.lib.address.navigation.FlowType
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams
import com.renmero.mobile.android.lib.checkout.navigation.CheckoutSummaryParams
import com.renmero.mobile.android.lib.cow.navigation.OldCheckoutWalkParams
import com.renmero.mobile.android.lib.home.navigation.HomeFragmentParams
import com.renmero.mobile.android.lib.slot.slotbookingcalendar.navigation.SlotBookingCalendarParams
import com.renmero.mobile.android.lib.slot.slotconfirm.navigation.SlotConfirmationParams
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import com.renmero.mobile.android.service.analytics.pagevieeventutil.PageViewEventProvider
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import com.renmero.mobile.core.basket.domain.model.SlotConfiguration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.UUID
import javax.inject.Inject

/**
 * Screen for choosing a delivery or collection address and booking a slot.
 */
@AndroidEntryPoint
class CarrierBookSlotActivity :
    Hilt_CarrierBookSlotActivity(),
    PageViewEventProvider {

    /**
     * Slot configuration passed through the intent.
     */
    internal val slotConfiguration: SlotConfiguration by lazy {
        // Evaluated on first access, which happens when the view model factory provider runs; a
        // missing or wrongly typed extra throws IllegalArgumentException at that point instead of
        // at launch.
        requireExtra<SlotConfiguration>(EXTRA_SLOT_CONFIGURATION)
    }

    /**
     * Shipping group passed through the intent, or null when it is missing.
     */
    internal val shippingGroup: ShippingGroupData? by lazy {
        // Unlike the other extras, this one is optional: the safe cast yields null both when the
        // key is absent and when it holds another type, and nothing is thrown.
        intent.extras?.get(EXTRA_SHIPPING_GROUP) as? ShippingGroupData
    }

    /**
     * Checkout walk flag passed through the intent.
     */
    internal val isCheckingOut: Boolean by lazy {
        // Must be present as a Boolean; an absent key throws rather than defaulting to false.
        requireExtra<Boolean>(EXTRA_CHECKOUT_WALK)
    }

    /**
     * Editing order flag passed through the intent.
     */
    internal val isEditingOrder: Boolean by lazy {
        // Read both by the view model factory provider and when building SlotConfirmationParams,
        // so either path fails fast if the extra is missing.
        requireExtra<Boolean>(EXTRA_IS_EDITING_ORDER)
    }

    /**
     * Internal rather than private because CarrierBookSlotActivityViewModelFactoryProvider reads
     * it to create the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: CarrierBookSlotViewModel.Factory

    @Inject
    lateinit var gridCalculator: GridCalculator

    /**
     * A separately qualified calculator, used only for the carrier card column count given to the
     * view model, while gridCalculator sizes DeliveryCard for the screen itself.
     */
    @Inject
    @CarrierCardGridCalculator
    lateinit var carrierCardGridCalculator: GridCalculator

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var notificationPopup: NotificationPopup

    /**
     * Reports the delivery type selection page id for page-view analytics.
     */
    override fun providePageViewEvent(): PageViewEvent =
        PageViewEvent(
            pageId = PageId.DELIVERY_TYPE_SELECTION,
        )

    /**
     * Unsynchronised lazy is enough because the binding is only touched from onCreate on the main
     * thread.
     */
    private val binding: ActivityCarrierBookSlotBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCarrierBookSlotBinding.inflate(layoutInflater)
    }

    // Results of the screens opened from here are handed back to the view models.
    private val requestAddAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onAddressAdded(result)
        }

    /**
     * Like the other launchers, this is registered as a property initializer because the Activity
     * Result API requires registration before the activity is started. Calendar results go to the
     * grid view model, not the main one.
     */
    private val requestSlotCalendar =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            gridSlotViewModel.onSlotCalendarResult(result)
        }

    private val requestSearchAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onAddressSearchResult(result)
        }

    private val requestSearchCollectionAddress =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            collectionAddressListViewModel.onAddressSearchResult(result)
        }

    /**
     * The collection-point map returns its chosen location to the collection list view model.
     */
    private val requestCNCLocations =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            collectionAddressListViewModel.onCollectionLocationSelected(result)
        }

    /**
     * Activity-scoped through the default factory; the same instance is passed to
     * CarrierBookSlotScreen and receives the calendar result.
     */
    private val gridSlotViewModel: GridSlotViewModel by viewModels()

    private val collectionAddressListViewModel: CollectionAddressListViewModel by viewModels()

    @Inject
    lateinit var locationServiceDelegate: LocationServiceDelegate

    @Inject
    lateinit var uriHandler: UriHandler

    @Inject
    lateinit var deliveryPassNavigator: DeliveryPassNavigator

    @Inject
    lateinit var oldShoppingNavigator: OldShoppingNavigator

    /**
     * The factory ignores modelClass and always returns provider.get(), so the unchecked cast
     * holds only for CarrierBookSlotViewModel. The provider is created when the view model is
     * first requested, and that is when the intent extras are first read.
     */
    private val viewModel: CarrierBookSlotViewModel by viewModels {
        val provider = CarrierBookSlotActivityViewModelFactoryProvider(this)
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar(
            activity = this,
            title = getString(R.string.a11y_label_slot_select_heading),
            canNavigateUpEnabled = true,
            navigationIcon = null
        )

        // LocationAvailable reloads addresses around the device coordinates for customer
        // collection. A LocationServiceError shows a popup and reports the message.
        // InitialLocationNotAvailable only reports the message, with no popup.
        locationServiceDelegate.result.observe(
            this,
            EventObserver { locationResult ->
                when (locationResult) {
                    is LocationServiceDelegate.LocationServiceResultEvent.LocationAvailable -> {
                        viewModel.loadAddresses(
                            LatLong(
                                locationResult.location.latitude,
                                locationResult.location.longitude
                            ),
                            deliveryMethod = DeliveryMethod.CUSTOMER_COLLECTION
                        )
                    }

                    is LocationServiceDelegate.LocationServiceResultEvent.LocationServiceError -> {
                        viewModel.emitErrorNotification(getString(R.string.a11y_label_slot_select_location_failure))
                        viewModel.onLocationServiceError(locationResult.locationServiceErrorMessage)
                    }

                    is LocationServiceDelegate.LocationServiceResultEvent.InitialLocationNotAvailable -> {
                        viewModel.onLocationServiceError(locationResult.locationServiceErrorMessage)
                    }
                }
            }
        )

        // flowWithLifecycle collects only while the activity is at least STARTED and restarts
        // collection when it returns there, so popups are not shown while it is in the background.
        lifecycleScope.launch {
            viewModel.notificationStateFlow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The injected interface is cast to NotificationPopupImpl because
                    // showFromActivity takes the implementation; any other bound type would throw
                    // ClassCastException here.
                    showFromActivity(notificationPopup as NotificationPopupImpl, it, lifecycle)
                }
        }

        // Falls back to one card per row when the calculator returns null; the value is passed to
        // the screen as index.
        @Suppress("DEPRECATION_ERROR")
        val gridCount = gridCalculator.numPerRow(DeliveryCard) ?: 1

        // Keeps the composition alive until the view tree's lifecycle owner is destroyed, rather
        // than disposing it when the view is detached.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            // Collected as Compose state so the screen recomposes on each new view state emitted
            // by the view model.
            val viewState = viewModel.viewState.collectAsState()

            gridSlotViewModel.observeEvents(this) { event ->
                when (event) {
                    is GridSlotEvent.LaunchDeepLink -> {
                        uriHandler.handleUriWithParams(
                            activity = this,
                            uri = event.deepLinkArgs.uri,
                            params = event.deepLinkArgs.params as Map<String, Any?>
                        )
                    }

                    is GridSlotEvent.ShowSlotCalendar -> {
                        // The calendar is launched with requestSlotCalendar, so its result comes
                        // back to gridSlotViewModel.onSlotCalendarResult.
                        navigator.navigate(
                            SlotBookingCalendarParams(
                                activity = this,
                                address = event.address,
                                sourceKey = event.shippingGroup,
                                resultLauncher = requestSlotCalendar
                            )
                        )
                    }
                }
            }

            viewModel.observeEvents(this) { event ->
                when (event) {
                    is CarrierBookSlotEvent.FinishWithBookedSlot -> {
                        val bookedSlot = event.bookedSlot
                        // Each destination uses the booked slot differently: Basket passes its
                        // expiry time with footer and savings hidden. CheckoutWalk and
                        // CheckoutSummary finish this activity after navigating. Basket, Home and
                        // EditOrder leave it on the back stack.
                        when (val destination = event.destination) {
                            is Destination.Basket -> {
                                navigateToBasket(
                                    showFooter = false,
                                    showSavings = false,
                                    expressSlotDateTime = bookedSlot.expiryTime
                                )
                            }

                            is Destination.CheckoutWalk -> {
                                navigateToCheckoutWalk(
                                    analyticSource = destination.analyticsSourceId,
                                    bookedSlot = bookedSlot
                                )
                            }

                            Destination.CheckoutSummary -> {
                                navigateToCheckoutSummary(bookedSlot)
                            }

                            Destination.Home -> {
                                navigateToHome(bookedSlot)
                            }

                            Destination.EditOrder -> {
                                navigateToEditOrder(bookedSlot)
                            }
                        }
                    }

                    is CarrierBookSlotEvent.OpenSlotConfirmationScreen -> {
                        // The confirmation screen gets the same checkout, editing and
                        // shipping-group values this activity received, plus the booking response
                        // and the selected address from the event.
                        navigator.navigate(
                            SlotConfirmationParams(
                                activity = this,
                                bookSlotResponse = event.bookSlotResponse,
                                isCheckingOut = isCheckingOut,
                                isEditingOrder = isEditingOrder,
                                shippingGroup = shippingGroup,
                                selectedAddress = event.selectedAddress
                            )
                        )
                    }

                    is CarrierBookSlotEvent.NavigateBackToBasket -> {
                        // The event's unknownError flag becomes showFooter, and newAddress becomes
                        // showSavings; no slot time is passed.
                        navigateToBasket(
                            showFooter = event.unknownError,
                            showSavings = event.newAddress
                        )
                    }

                    CarrierBookSlotEvent.NavigateToDeliveryPass -> {
                        deliveryPassNavigator.navigateToDeliveryPass(this)
                    }
                }
                // Makes the lambda's value Unit whatever the when branches evaluate to.
                Unit
            }

            // Obtained inside the composition with the Compose viewModel() helper, unlike the
            // other two list and grid view models, which use viewModels() on the activity.
            val deliveryAddressListViewModel: DeliveryAddressListViewModel = viewModel()

            deliveryAddressListViewModel.observeEvents(this) { addressListEvent ->
                when (addressListEvent) {
                    is DeliveryAddressListEvent.ShowAddAddressInternationalFlow,
                    is DeliveryAddressListEvent.ShowAddAddressJapanFlow,
                    is DeliveryAddressListEvent.ShowAddAddressMapFlow,
                    -> {
                        // The three add-address variants share one branch and differ only in flow
                        // type; for example, ShowAddAddressInternationalFlow matches neither named
                        // case and takes the else, giving FlowType.International.
                        val param = when (addressListEvent) {
                            is DeliveryAddressListEvent.ShowAddAddressJapanFlow -> FlowType.Japan
                            is DeliveryAddressListEvent.ShowAddAddressMapFlow -> FlowType.Map
                            else -> FlowType.International
                        }
                        navigator.navigate(AddAddressParams.WithFlowType(this, param, requestAddAddress))
                    }

                    // A plain add-address request opens the address autocomplete search, and its
                    // result goes to the main view model's onAddressSearchResult, not to the
                    // delivery list view model.
                    DeliveryAddressListEvent.ShowAddAddress -> {
                        navigator.navigate(
                            AutoCompleteSearchParams(
                                autocompleteType = AutocompleteRepositoryType.ADDRESSES,
                                activity = this,
                                resultLauncher = requestSearchAddress
                            )
                        )
                    }
                    DeliveryAddressListEvent.AddressSelectionError -> {
                        viewModel.emitErrorNotification(resources.getString(R.string.a11y_label_slot_select_address_failure))
                    }
                    DeliveryAddressListEvent.AddAddressError -> {
                        viewModel.emitErrorNotification(getString(R.string.a11y_label_slot_add_address_failure))
                    }
                    // Channel selection requests from both address lists are ignored on this
                    // screen.
                    DeliveryAddressListEvent.RequestChannelSelection -> Unit
                }
            }

            collectionAddressListViewModel.observeEvents(this) { collectionAddressListEvent ->
                when (collectionAddressListEvent) {
                    is CollectionAddressListEvent.ShowMap -> {
                        navigator.navigate(
                            CNCLocationsMapParams(
                                activity = this@CarrierBookSlotActivity,
                                resultLauncher = requestCNCLocations
                            )
                        )
                    }
                    is CollectionAddressListEvent.RequestUserLocation -> {
                        // Permissions are checked against the delegate's activity. Either fine or
                        // coarse location is enough to take the fetch branch; the error is posted
                        // only when both are denied.
                        if (ContextCompat.checkSelfPermission(
                                locationServiceDelegate.activity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                locationServiceDelegate.activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            /*
                             * If no location permission is granted, post an error, otherwise fetch location.
                             */
                            locationServiceDelegate.postError(
                                isForInitialLocation = false,
                                LocationServiceDelegate.LocationServiceError.LackOfLocationPermission
                            )
                        } else {
                            locationServiceDelegate.fetchLastLocation(isForInitialLocation = false)
                        }
                    }
                    is CollectionAddressListEvent.SearchNearMe -> {
                        // Only starts the availability check; the outcome arrives later through
                        // the locationServiceDelegate.result observer set up above.
                        locationServiceDelegate.checkLocationAvailability()
                    }
                    is CollectionAddressListEvent.CollectionLookupAddress -> {
                        // Uses the click-and-collect autocomplete type, and returns through
                        // requestSearchCollectionAddress to the collection list view model.
                        navigator.navigate(
                            AutoCompleteSearchParams(
                                autocompleteType = AutocompleteRepositoryType.CLICK_AND_COLLECT,
                                activity = this,
                                resultLauncher = requestSearchCollectionAddress
                            )
                        )
                    }
                    is CollectionAddressListEvent.AddressSelectionError -> {
                        viewModel.emitErrorNotification(resources.getString(R.string.a11y_label_slot_select_address_failure))
                    }
                    is CollectionAddressListEvent.RequestChannelSelection -> Unit
                }
            }

            // The main view model acts as the screen's callbacks, and gridCount from the delivery
            // card calculator is passed as index.
            SaltTheme {
                CarrierBookSlotScreen(
                    index = gridCount,
                    viewState = viewState.value,
                    callbacks = viewModel,
                    collectionAddressListViewModel = collectionAddressListViewModel,
                    deliveryAddressListViewModel = deliveryAddressListViewModel,
                    model = gridSlotViewModel,
                )
            }
        }
    }

    /**
     * Passes only the request code and grant results on to locationServiceDelegate; the permission
     * names are not forwarded.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        locationServiceDelegate.onPermissionResult(requestCode, grantResults)
    }

    /**
     * Refreshes the preselected slot banner on every resume, including on return from any screen
     * launched here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updatePreselectedSlotBanner()
    }

    /**
     * With all defaults, this opens the basket with no express slot time and with footer and
     * savings hidden.
     */
    private fun navigateToBasket(
        showFooter: Boolean = false,
        showSavings: Boolean = false,
        expressSlotDateTime: DateTime? = null
    ) {
        navigator.navigate(
            BasketParams(
                context = this,
                time = expressSlotDateTime,
                showFooter = showFooter,
                showSavings = showSavings
            )
        )
    }

    /**
     * Uses the old shopping navigator route to reach the checkout walk, then finishes so this
     * screen is not left behind it.
     */
    private fun navigateToCheckoutWalk(analyticSource: UUID?, bookedSlot: BookedSlot) {
        oldShoppingNavigator.navigate(
            OldNavigator.NavigationParams(
                OldNavigationRoute.SlotBookingToCheckoutWalk,
                fromActivity = this,
                arguments = OldCheckoutWalkParams(analyticSource, bookedSlot)
            )
        )
        finish()
    }

    /**
     * Marks slot booking as the previous step for the checkout summary, then finishes this
     * activity.
     */
    private fun navigateToCheckoutSummary(bookedSlot: BookedSlot) {
        navigator.navigate(
            CheckoutSummaryParams(
                this,
                bookedSlot,
                CheckoutSummaryParams.PreviousNavigationStep.SLOT_BOOKING
            )
        )
        finish()
    }

    /**
     * Opens home with the booked slot but does not finish, so this screen stays on the back stack.
     */
    private fun navigateToHome(bookedSlot: BookedSlot) {
        navigator.navigate(HomeFragmentParams(this, bookedSlot))
    }

    /**
     * Editing an order returns to the basket with only the slot's expiry time set. Footer and
     * savings are not passed, so BasketParams' own defaults apply.
     */
    private fun navigateToEditOrder(bookedSlot: BookedSlot) {
        navigator.navigate(
            BasketParams(
                context = this,
                time = bookedSlot.expiryTime
            )
        )
    }

    /**
     * Reads a required intent extra, failing when it is missing or of another type.
     */
    @Suppress("DEPRECATION")
    private inline fun <reified T> requireExtra(key: String): T {
        // The reified type check returns a match at once. Otherwise a null value, whether from a
        // missing bundle, a missing key or a stored null, gives the not-found error. For example,
        // a String stored under key_checkout_walk when Boolean is asked for gives the
        // different-type error, which includes the value.
        val value = intent.extras?.get(key)
        if (value is T) {
            return value
        }
        if (value == null) {
            throw IllegalArgumentException("Key \"$key\" was not found")
        }
        throw IllegalArgumentException("Key \"$key\" was found with a value of a different type: \"$key\" = $value")
    }

    /**
     * These keys must match the ones used by whoever builds the launching intent; two naming
     * styles are in use, so each key string is used exactly as written.
     */
    companion object {
        const val EXTRA_SLOT_CONFIGURATION = "extraSlotConfiguration"
        const val EXTRA_SHIPPING_GROUP = "extraShippingGroup"
        const val EXTRA_CHECKOUT_WALK = "key_checkout_walk"
        const val EXTRA_IS_EDITING_ORDER = "key_editing_order"
    }
}
