/*
 * Drives a slot-booking screen in which the user picks a delivery address, then a carrier or
 * delivery method, then a slot. On startup the view model loads the delivery pass, the order items
 * and the addresses. Picking an address leads to selectAddress and then to
 * loadSlotsForSelectedAddress, which fetches the slots and caches them per delivery method. It
 * then resolves the selected option, builds the selector and maps a layout for it. UI callbacks
 * read and write shared state: the delegate's selectedLocation and fallbackLocation,
 * selectedCarrierCode and the slot cache. Slot booking and confirmation go through the slot
 * delegate and end in one-off navigation events.
 */
package com.renmero.mobile.android.feature.carriers.ui

import android.app.Activity
import android.content.res.Resources
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.address.LatLong
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.common.ui.BaseViewModel
import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.android.core.ui.salt.legacy.notification.NotificationData
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.addresslist.AddressSelectViewModelDelegate
import com.renmero.mobile.android.feature.carriers.domain.usecase.GetPriceRangeForCouriersUseCase
import com.renmero.mobile.android.feature.carriers.domain.usecase.GetSlotGroupingTypeUseCase
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState
import com.renmero.mobile.android.feature.carriers.ui.mapper.CarrierLayoutPresentationMapper
import com.renmero.mobile.android.feature.carriers.ui.mapper.CarrierSelectorPresentationMapper
import com.renmero.mobile.android.feature.carriers.ui.mapper.MethodLayoutPresentationMapper
import com.renmero.mobile.android.feature.carriers.ui.mapper.MethodSelectorPresentationMapper
import com.renmero.mobile.android.feature.slot.domain.SetRegionChangeFromUserUseCase
import com.renmero.mobile.android.feature.slot.ui.SlotBookingResult
import com.renmero.mobile.android.feature.slot.ui.SlotConfirmationResult
import com.renmero.mobile.android.feature.slot.ui.SlotSelectionViewModelDelegate
import com.renmero.mobile.android.lib.address.domain.SetCustomerDeliveryPropositionUseCase
import com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.mapper.AddressMapper
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import com.renmero.mobile.android.lib.basket.domain.usecase.GetOrderItemsUseCase
import com.renmero.mobile.android.lib.order.analytics.OrderItemsAnalyticsMapper
import com.renmero.mobile.android.lib.order.ui.mapper.OrderItemsPresentationMapper
import com.renmero.mobile.android.lib.slot.analytics.AddressPageEventMapper
import com.renmero.mobile.android.lib.slot.domain.GetAvailabilitySlotsUseCase
import com.renmero.mobile.android.lib.slot.domain.model.AvailabilitySlots
import com.renmero.mobile.android.lib.slot.redesign.GetSlotDisplayVariantUseCase
import com.renmero.mobile.android.lib.subscription.domain.GetDeliveryPassUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.ShippingGroupData
import com.renmero.mobile.core.basket.domain.model.SlotConfiguration
import com.renmero.mobile.core.basket.domain.model.SlotDisplayModeEnum
import com.renmero.mobile.core.basket.domain.usecase.GetBookedSlotInfoTextUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Assisted parameters come from the Factory at the bottom, and everything else is injected. The
 * initial state starts with layoutData as Loading and no selector, so the screen shows a loader
 * until the first slot load maps a layout.
 */
internal class CarrierBookSlotViewModel @AssistedInject constructor(
    @Assisted
    val shippingGroupData: ShippingGroupData?,
    @Assisted
    val slotConfiguration: SlotConfiguration,
    @Assisted
    val gridCount: Int,
    @Assisted("isCheckoutFlow")
    val isCheckoutFlow: Boolean,
    @Assisted("isEditingOrder")
    val isEditingOrder: Boolean,
    private val slotSelectionDelegate: SlotSelectionViewModelDelegate,
    private val addressSelectViewModelDelegate: AddressSelectViewModelDelegate,
    private val carrierSelectorPresentationMapper: CarrierSelectorPresentationMapper,
    private val methodsSelectorPresentationMapper: MethodSelectorPresentationMapper,
    private val carriersLayoutPresentationMapper: CarrierLayoutPresentationMapper,
    private val methodsLayoutPresentationMapper: MethodLayoutPresentationMapper,
    private val deliverySelectorPageViewReporter: DeliverySelectorPageViewReporter,
    private val getDeliveryPass: GetDeliveryPassUseCase,
    private val getSlots: GetAvailabilitySlotsUseCase,
    private val isFeatureEnabled: IsFeatureEnabledUseCase,
    private val getPricesForCouriers: GetPriceRangeForCouriersUseCase,
    private val getOrderItems: GetOrderItemsUseCase,
    private val setCustomerDeliveryProposition: SetCustomerDeliveryPropositionUseCase,
    private val setRegionChangeFromUser: SetRegionChangeFromUserUseCase,
    private val orderItemsPresentationMapper: OrderItemsPresentationMapper,
    private val pageViewEventReporterHelper: PageViewEventReporterHelper,
    private val orderItemsAnalyticsMapper: OrderItemsAnalyticsMapper,
    private val addressMapper: AddressMapper,
    private val addressPageEventMapper: AddressPageEventMapper,
    private val basketManager: BasketManager,
    private val dispatchers: AppCoroutinesDispatchers,
    private val resources: Resources,
    private val analyticsManager: AnalyticsManager,
    private val bookedSlotInfoUseCase: GetBookedSlotInfoTextUseCase,
    private val getSlotDisplayVariant: GetSlotDisplayVariantUseCase,
    getSlotGroupingType: GetSlotGroupingTypeUseCase,
) : BaseViewModel<CarrierBookSlotViewState, CarrierBookSlotEvent>(
    initialState = CarrierBookSlotViewState(
        selector = null,
        carriersDetails = emptyMap(),
        layoutData = Resource.Loading,
        deliveryAddressSelectLayoutData = null,
        showCarriersSelectionDialog = false,
        showOtherCheckoutGroupChangeDialog = false,
        showCheckoutGroupsChanged = null,
        showContentLoader = false,
        orderItemsState = null,
        deliveryBanner = null,
    ),
),
    CarrierBookSlotCallbacks {

    // Id of the selected delivery option: a carrier id or a delivery method id
    private var selectedCarrierCode: String? = null

    // Filled asynchronously by loadDeliveryPass and passed to both layout mappers. A layout mapped
    // before that coroutine finishes gets null here.
    private var deliveryPassSubscription: Subscription? = null

    private val notificationController = NotificationController()

    // Exposes the controller's notifications so the UI can collect the error messages queued by
    // emitErrorNotification.
    val notificationStateFlow = notificationController.notifications

    // -- Init --

    private val selectorDisplayMode: SelectorDisplayMode = when (slotConfiguration.slotDisplayMode) {
        // The mode is fixed for the lifetime of the view model. It decides whether
        // updateSlotSelectorMode uses the carrier mapper or the method mapper, and how
        // resolveSelectedCarrier derives the selected id.
        SlotDisplayModeEnum.CARRIER -> SelectorDisplayMode.Carriers
        SlotDisplayModeEnum.DELIVERY_METHOD -> SelectorDisplayMode.Methods
    }

    // Cached address and slots per delivery method
    private val slotsByMethod = mutableMapOf<DeliveryMethod, Pair<DeliveryLocation, AvailabilitySlots?>>()

    // The three loads start in this order. Only loadAddresses changes layoutData synchronously;
    // the pass and order items arrive whenever their coroutines finish.
    init {
        loadDeliveryPass()
        loadOrderItems()
        loadAddresses(fetchPreselected = true)
    }

    private fun loadDeliveryPass() {
        viewModelScope.launch {
            // Only a success is stored; on failure the subscription stays null and layouts are
            // mapped without a pass.
            getDeliveryPass.getDeliveryPass()
                .onSuccess { deliveryPassSubscription = it }
        }
    }

    private fun loadOrderItems() {
        // Runs on the IO dispatcher. A non-success result is ignored, so orderItemsState stays
        // null.
        viewModelScope.launch(dispatchers.ioDispatcher) {
            val orderItemsResult = getOrderItems.getOrderItems(shippingGroupData)
            if (orderItemsResult is Result.Success) {
                val items = orderItemsPresentationMapper.mapItems(
                    groupName = shippingGroupData?.groupName,
                    orderItems = orderItemsResult.data,
                )
                mutate { copy(orderItemsState = items) }
            }
        }
    }

    // -- Shared slot fetch + build --

    /**
     * Loads the addresses and, if asked, the preselected one, then selects the current address
     * or lets the user pick one.
     */
    internal fun loadAddresses(
        latitudeLongitude: LatLong? = null,
        fetchPreselected: Boolean = false,
        preselectedHomeDelivery: Boolean = false,
        deliveryMethod: DeliveryMethod? = null,
    ) {
        // Set before the coroutine starts, so a reload shows the loader at once, even when it is
        // triggered by retry, confirm or a search result.
        mutate { copy(layoutData = Resource.Loading) }
        viewModelScope.launch {
            try {
                // The channel list is copied into a new ArrayList before it is passed on. Passing
                // latitudeLongitude and deliveryMethod lets a search result reload the addresses
                // around a map point.
                addressSelectViewModelDelegate.loadAddresses(ArrayList(slotConfiguration.channels), latitudeLongitude, deliveryMethod)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Timber.d(t)
                mutate { copy(layoutData = Resource.Error(ErrorRes.Generic)) }
                return@launch
            }

            var isUpdatingBasket = false
            if (fetchPreselected) {
                // Only this call can make isUpdatingBasket true. The flag is later combined with
                // the slots' checkoutGroupsChanged to decide whether to send the user back to the
                // basket.
                isUpdatingBasket = addressSelectViewModelDelegate.loadPreSelectedAddress(selectorDisplayMode)
            }

            val selected = addressSelectViewModelDelegate.selectedLocation
            if (selected != null) {
                selectAddress(selected, isUpdatingBasket, preselectedHomeDelivery)
            } else {
                // No address selected, let the user pick one
                showAddressSelect(deliveryMethod ?: DeliveryMethod.HOME_DELIVERY)
            }
        }
    }

    /**
     * Shows the given slots for the option currently selected in the selector.
     */
    private fun applySelectedOption(availabilitySlots: Pair<DeliveryLocation, AvailabilitySlots?>) {
        // A null selector returns and leaves layoutData unchanged. When a selector exists, first
        // throws if no option has the selectedId, so the mappers must always emit a selectedId
        // that appears in allOptions.
        val option = state.value.selector?.let { selector ->
            selector.allOptions.first { it.id == selector.selectedId }
        } ?: return

        when (option) {
            is DeliveryOptionViewState.Method -> {
                mutate { this.copy(layoutData = mapMethodLayout(availabilitySlots)) }
            }

            is DeliveryOptionViewState.Carrier -> {
                mutate { this.copy(layoutData = mapCarrierLayout(availabilitySlots)) }
            }
        }
    }

    private fun mapMethodLayout(slots: Pair<DeliveryLocation, AvailabilitySlots?>): Resource<ErrorRes, SlotBookingLayoutData> {
        // Null slots map to the generic error rather than an empty layout. Method layouts ignore
        // selectedCarrierCode.
        val availabilitySlots = slots.second ?: return Resource.Error(ErrorRes.Generic)
        return Resource.Success(
            methodsLayoutPresentationMapper.map(slots.first to availabilitySlots, deliveryPassSubscription, getSlotDisplayVariant.invoke(), this),
        )
    }

    private fun mapCarrierLayout(slots: Pair<DeliveryLocation, AvailabilitySlots?>): Resource<ErrorRes, SlotBookingLayoutData> {
        val availabilitySlots = slots.second ?: return Resource.Error(ErrorRes.Generic)
        // The carrier layout needs the entry whose carrierId equals selectedCarrierCode. If
        // resolveSelectedCarrier left no match, for example a null code, the generic error is
        // shown.
        val carrierInfo = availabilitySlots.carrierDetails.find { it.carrierId == selectedCarrierCode } ?: return Resource.Error(ErrorRes.Generic)
        return carriersLayoutPresentationMapper.mapSlotsToResource(
            slots.first to availabilitySlots,
            carrierInfo,
            deliveryPassSubscription,
            getSlotDisplayVariant.invoke(),
            this,
        )
    }

    private fun resolveSelectedCarrier() {
        val deliveryMethod = addressSelectViewModelDelegate.selectedLocation?.deliveryMethod ?: return
        // In Methods mode, or for collection, the selected id is the method's enum name. This
        // matches how onDeliveryOptionSelected stores option.id for method options.
        selectedCarrierCode = if (selectorDisplayMode == SelectorDisplayMode.Methods || deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION) {
            deliveryMethod.name
        } else {
            (slotsByMethod[DeliveryMethod.HOME_DELIVERY]?.second?.carrierDetails?.let { carriers ->
                (carriers.find { it.carrierId == selectedCarrierCode } ?: carriers.first()).carrierId
            })
        }
    }

    private fun updateSlotSelectorMode(channels: List<*>) {
        when (selectorDisplayMode) {
            SelectorDisplayMode.Methods -> {
                // The method selector is built from the configured channels. The carrier selector
                // is built from the whole per-method cache plus gridCount. Both receive
                // selectedCarrierCode, so resolveSelectedCarrier must run first.
                mutate { copy(selector = methodsSelectorPresentationMapper.map(channels, selectedCarrierCode)) }
            }

            SelectorDisplayMode.Carriers -> {
                mutate { copy(selector = carrierSelectorPresentationMapper.map(slotsByMethod, selectedCarrierCode, gridCount)) }
            }
        }
    }

    private fun loadSlotsForSelectedAddress(isUpdatingBasket: Boolean, preselectedHomeDelivery: Boolean) {
        viewModelScope.launch {
            // Reads the selection when the coroutine runs. A location without a delivery method
            // loads nothing and leaves layoutData as it was.
            val deliveryLocation = addressSelectViewModelDelegate.selectedLocation ?: return@launch
            val deliveryMethod = deliveryLocation.deliveryMethod ?: return@launch

            try {
                // The multi-day flag is requested only for collection and only when
                // MULTI_DAY_SLOTS is enabled. For home delivery it is always false.
                val slots = getSlots.getAvailabilitySlots(
                    deliveryLocation.deliveryLocationAddress.deliveryId,
                    deliveryMethod,
                    shippingGroupData?.groupType,
                    isFeatureEnabled.isEnabled(FeatureFlag.MULTI_DAY_SLOTS) && deliveryMethod == DeliveryMethod.CUSTOMER_COLLECTION,
                    false,
                )
                val cache = deliveryLocation to slots
                // The cache is written before the checkout-group check. Even a load that navigates
                // back leaves its slots available to onDeliveryOptionSelected.
                slotsByMethod[deliveryMethod] = cache

                // The checkout groups have changed while updating the basket: go back to the basket
                if (isUpdatingBasket && slots.checkoutGroupsChanged == true) {
                    // Exactly one of the two flags is true. A preselected home delivery reports a
                    // new address; any other basket update reports an unknown error.
                    sendEvent(CarrierBookSlotEvent.NavigateBackToBasket(unknownError = !preselectedHomeDelivery, newAddress = preselectedHomeDelivery))
                    return@launch
                }

                // Empty slots show NoSlots only outside DELIVERY_METHOD mode. In method mode the
                // selector is still built, so the user can switch to another method.
                if (!slots.hasSlots() && slotConfiguration.slotDisplayMode != SlotDisplayModeEnum.DELIVERY_METHOD) {
                    mutate { copy(layoutData = Resource.Success(SlotBookingLayoutData.NoSlots(deliveryMethod, deliveryLocation))) }
                } else {
                    // The order is required. The selected id must be resolved before the selector
                    // is mapped with it, and the selector must exist before applySelectedOption
                    // looks up the selected option.
                    resolveSelectedCarrier()
                    updateSlotSelectorMode(slotConfiguration.channels)
                    applySelectedOption(cache)
                }

                val checkoutGroupsChanged = slots.checkoutGroupsChanged ?: false
                // fallbackLocation holds the previous selection, set in selectAddress, so this
                // compares the old and new delivery methods. With no previous selection and a
                // non-null new method, the comparison counts as changed.
                val deliveryMethodChanged = addressSelectViewModelDelegate.fallbackLocation?.deliveryMethod != deliveryLocation.deliveryMethod
                if (checkoutGroupsChanged) {
                    // The dialog state is touched only when the groups changed. It shows the
                    // dialog if the method changed and clears it otherwise; when the groups did
                    // not change, the existing value stays.
                    mutate {
                        copy(
                            showCheckoutGroupsChanged = if (deliveryMethodChanged) {
                                CheckoutGroupsChangedViewState(R.string.checkout_groups_changed_title, R.string.checkout_groups_changed_message)
                            } else {
                                null
                            },
                        )
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                Timber.d(t)
                // Any failure in fetching or building, including the throwing lookups above, ends
                // in the generic error state.
                mutate { copy(layoutData = Resource.Error(ErrorRes.Generic)) }
            }
        }
    }

    internal fun updatePreselectedSlotBanner() {
        viewModelScope.launch {
            try {
                // The banner is cleared when there is no group or when the group type equals the
                // cached basket's shipping group type. With no cached basket, the group type is
                // compared to null.
                if (shippingGroupData == null || shippingGroupData.groupType == basketManager.getCachedBasket()?.shippingGroupType) {
                    mutate { copy(deliveryBanner = null) }
                } else if (shippingGroupData.fulfillment != null) {
                    mutate { copy(deliveryBanner = bookedSlotInfoUseCase.getSlotInfoText(shippingGroupData.fulfillment)?.toString()) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Failures are only logged, and the banner keeps whatever it held before.
                Timber.e(t.message)
            }
        }
    }

    internal fun selectAddress(address: DeliveryLocation, isUpdatingBasket: Boolean = false, preselectedHomeDelivery: Boolean = false) {
        mutate { copy(layoutData = Resource.Loading) }
        // The previous selection becomes the fallback before it is replaced. onDismiss restores
        // it, and loadSlotsForSelectedAddress compares methods against it.
        addressSelectViewModelDelegate.fallbackLocation = addressSelectViewModelDelegate.selectedLocation
        addressSelectViewModelDelegate.selectedLocation = address
        // A location without a delivery method yields null here and takes the error branch below.
        val deliveryAddress = address.deliveryMethod?.let { addressSelectViewModelDelegate.addressMapper.mapToDeliveryAddress(address.deliveryLocationAddress, it) }
        // Slots load only for an address deliverable from the current region. Otherwise an error
        // notification is shown and no slot load is started.
        if (deliveryAddress?.isDeliverableFromCurrentRegion == true) {
            address.deliveryMethod?.let { addressSelectViewModelDelegate.deliverySelectorPageViewReporter.reportDeliverySelected(it, deliveryAddress.deliveryId) }
            loadSlotsForSelectedAddress(isUpdatingBasket, preselectedHomeDelivery)
        } else {
            emitErrorNotification(resources.getString(R.string.basket_split_inline_error_message))
        }
    }

    internal fun emitErrorNotification(message: String) {
        viewModelScope.launch {
            // Runs the notification from a coroutine in viewModelScope, so plain functions such as
            // selectAddress and the booking handlers can call this.
            notificationController.showNotification(NotificationData.Status.ERROR, message)
        }
    }

    fun onSearchResultSelected(result: AutoCompleteResult) {
        viewModelScope.launch {
            // The search result id is resolved to a map position. Addresses are then reloaded
            // around its LatLong for collection, without fetching a preselected address.
            val update = addressSelectViewModelDelegate.loadMapPosition(result.id)
            if (update != null) {
                loadAddresses(
                    latitudeLongitude = update.latLong,
                    deliveryMethod = DeliveryMethod.CUSTOMER_COLLECTION,
                )
            } else {
                mutate { copy(layoutData = Resource.Error(ErrorRes.Generic)) }
            }
        }
    }

    private fun showAddressSelect(deliveryMethod: DeliveryMethod) {
        // Returns without any state change when the delegate has no locations for that method.
        val locations = addressSelectViewModelDelegate.deliveryLocations[deliveryMethod] ?: return
        val selectedLocation = addressSelectViewModelDelegate.selectedLocation
        mutate {
            copy(
                deliveryAddressSelectLayoutData = DeliveryAddressSelectLayoutData(
                    selectedAddress = selectedLocation,
                    addresses = locations,
                    onAddressSelected = { selectAddress(it) },
                    onDismiss = ::hideAddressSelect,
                ),
            )
        }
    }

    private fun hideAddressSelect() {
        mutate { copy(deliveryAddressSelectLayoutData = null) }
    }

    private fun trackCheckoutWalkEvent(): UUID? {
        // Returns null when there is no page view id or no order id in the cached basket. In that
        // case no event is sent and CheckoutWalk carries null.
        val pageViewId = pageViewEventReporterHelper.getPageViewId() ?: return null
        val orderReference = basketManager.getCachedBasket()?.orderId ?: return null
        return analyticsManager.sendEvent(addressPageEventMapper.createAddressPageEvent(pageViewId, orderReference))
    }

    // -- Callback implementations --

    override fun onDeliveryMethodSelected(deliveryMethod: DeliveryMethod) {
        showAddressSelect(deliveryMethod = deliveryMethod)
    }

    override fun onConfirmClicked() {
        // Re-runs the full startup address flow, including fetching the preselected address.
        loadAddresses(fetchPreselected = true)
    }

    override fun onDismiss() {
        mutate { copy(deliveryAddressSelectLayoutData = null) }
        // Restores the address that was selected before the last selectAddress and reloads its
        // slots. If there was no earlier selection, only the sheet closes.
        addressSelectViewModelDelegate.fallbackLocation?.let { selectAddress(it) }
    }

    fun onReturnToBasketClick() {
        // Requires a selected location and throws IllegalArgumentException when there is none. It
        // is read before the loader is shown.
        val deliveryReference = requireNotNull(addressSelectViewModelDelegate.selectedLocation).deliveryLocationAddress.deliveryId
        mutate { copy(showContentLoader = true) }
        viewModelScope.launch {
            // Sets the customer's proposition first, then flags the region change as user-made.
            // The loader is hidden and navigation is sent only after both calls return.
            setCustomerDeliveryProposition.setCustomerDeliveryProposition(deliveryReference)
            setRegionChangeFromUser.setRegionChangeFromUser(true)
            mutate { copy(showContentLoader = false) }
            sendEvent(CarrierBookSlotEvent.NavigateBackToBasket(unknownError = false, newAddress = false))
        }
    }

    override fun onDeliveryOptionSelected(option: DeliveryOptionViewState) {
        // The raw option id is stored, which is a carrier id or a method name, so later carrier
        // lookups and selector rebuilds keep this choice.
        selectedCarrierCode = option.id
        mutate { copy(selector = selector?.copy(selectedId = option.id)) }
        when (option) {
            is DeliveryOptionViewState.Carrier -> {
                // All carriers share the HOME_DELIVERY cache entry. Switching carriers only remaps
                // the layout from cached slots, without another fetch.
                val carrierCacheKey = DeliveryMethod.HOME_DELIVERY
                val slots = slotsByMethod[carrierCacheKey]
                if (slots != null) {
                    mutate { copy(layoutData = mapCarrierLayout(slots)) }
                } else {
                    // With nothing cached for the option's method, the address picker opens
                    // instead of fetching slots. Slots load once an address is chosen.
                    showAddressSelect(deliveryMethod = carrierCacheKey)
                }
            }

            is DeliveryOptionViewState.Method -> {
                val cacheKey = option.deliveryMethod
                val slots = slotsByMethod[cacheKey]
                if (slots != null) {
                    mutate { copy(layoutData = mapMethodLayout(slots)) }
                } else {
                    showAddressSelect(deliveryMethod = cacheKey)
                }
            }
        }
    }

    override fun onRetryClicked() {
        // Retry repeats the startup flow, with the preselected address, so it recovers from a
        // failure at any stage.
        loadAddresses(fetchPreselected = true)
    }

    override fun onContinueClicked() {
        mutate { copy(layoutData = Resource.Loading) }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        // The loading and subscription page views (another version's reporter API) are not
        // reported.
    }

    override fun onSubscriptionChanged(subscription: Subscription) {
        // Any subscription change leads to the same navigation event as tapping the delivery pass.
        sendEvent(CarrierBookSlotEvent.NavigateToDeliveryPass)
    }

    override fun onDeliveryPassClicked() {
        sendEvent(CarrierBookSlotEvent.NavigateToDeliveryPass)
    }

    override fun onShowMoreCarriersClick() {
        mutate { copy(showCarriersSelectionDialog = true) }
    }

    override fun onCloseClicked() {
        mutate { copy(showOtherCheckoutGroupChangeDialog = false) }
    }

    override fun onBackClicked() {
        // Clearing the value hides the checkout-groups-changed dialog.
        mutate { copy(showCheckoutGroupsChanged = null) }
    }

    override fun onScreenShown() {
        // The banner is recomputed each time the screen is shown, because the cached basket's
        // group type can change between visits.
        updatePreselectedSlotBanner()
    }

    override fun onInfoClicked() {
        // The checkout group sheet's info tap opens nothing in this version.
    }

    override fun onSlotClicked(slotReference: SlotReference) {
        // The loader covers the booking. On success or failure it is hidden in the branches below.
        mutate { copy(showContentLoader = true) }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            val selectedLocation = addressSelectViewModelDelegate.selectedLocation
            val deliveryMethod = selectedLocation?.deliveryMethod
            val bookingResult = slotSelectionDelegate.bookSlot(
                address = if (selectedLocation != null && deliveryMethod != null) {
                    addressMapper.mapToDeliveryAddress(selectedLocation.deliveryLocationAddress, deliveryMethod)
                } else {
                    null
                },
                bookedSlot = slotReference,
                orderReference = shippingGroupData?.orderId,
                pageOpenedByUser = isCheckoutFlow,
                sourcePageId = PageId.DELIVERY_TYPE_SELECTION,
                sourceLabel = shippingGroupData?.groupType.orEmpty(),
            )
            if (bookingResult is Result.Success) {
                val bookedSlot = bookingResult.data
                mutate { copy(showContentLoader = false) }
                when (val result = bookedSlot) {
                    is SlotBookingResult.Confirmed -> {
                        val confirmedSlot = result.bookedSlot
                        val isCheckoutWalkEnabled = isFeatureEnabled.isEnabled(FeatureFlag.CHECKOUT_WALK)
                        // For example, isCheckoutFlow false with isEditingOrder true gives
                        // EditOrder. isCheckoutFlow true with CHECKOUT_WALK enabled gives
                        // CheckoutWalk, tracked first. Otherwise the destination is
                        // CheckoutSummary.
                        val destination = when {
                            !isCheckoutFlow -> if (isEditingOrder) Destination.EditOrder else Destination.Home
                            isCheckoutWalkEnabled -> Destination.CheckoutWalk(trackCheckoutWalkEvent())
                            else -> Destination.CheckoutSummary
                        }
                        sendEvent(CarrierBookSlotEvent.FinishWithBookedSlot(confirmedSlot, destination))
                    }

                    is SlotBookingResult.OrderChangesRequired -> {
                        // When the booking needs order changes, the screen hands the address and
                        // response to a separate confirmation screen.
                        sendEvent(CarrierBookSlotEvent.OpenSlotConfirmationScreen(result.deliveryAddress, result.response))
                    }

                    is SlotBookingResult.OtherCheckoutGroupChanged -> {
                        // onSlotConfirmed and onSlotCancelled both close this dialog again.
                        mutate { copy(showOtherCheckoutGroupChangeDialog = true) }
                    }
                }
            }
            // Success and failure are checked separately. Any other Result leaves
            // showContentLoader set.
            if (bookingResult is Result.Failure) {
                val error = bookingResult.error
                mutate { copy(showContentLoader = false) }
                // An error without a message hides the loader but shows no notification.
                error.message?.let { emitErrorNotification(it) }
            }
        }
    }

    fun onSlotCancelled() {
        mutate { this.copy(showOtherCheckoutGroupChangeDialog = false) }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            // The cancel call's result is not read. Only the dialog flag changes on screen.
            slotSelectionDelegate.cancelSlot(
                shippingGroupData?.groupType,
                addressSelectViewModelDelegate.selectedLocation?.deliveryLocationAddress?.deliveryId,
            )
        }
    }

    override fun onAddressClicked() {
        // Re-selecting the current address makes it its own fallback and reloads its slots.
        addressSelectViewModelDelegate.selectedLocation?.let { selectAddress(it) }
    }

    fun onSlotConfirmed() {
        mutate { this.copy(showOtherCheckoutGroupChangeDialog = false) }
        // The dialog closes and the loader shows before the confirm call, which runs on the IO
        // dispatcher.
        mutate { this.copy(showContentLoader = true) }
        viewModelScope.launch(dispatchers.ioDispatcher) {
            val groupType = shippingGroupData?.groupType
            val orderId = shippingGroupData?.orderId
            val selectedLocation = addressSelectViewModelDelegate.selectedLocation
            val deliveryMethod = selectedLocation?.deliveryMethod
            // Uses the same address rule as booking, null unless both the location and its method
            // are known, with the shipping group's type and order id.
            val confirmResult = slotSelectionDelegate.confirmSlot(
                pageOpenedByUser = isCheckoutFlow,
                orderChangesSource = groupType.orEmpty(),
                order = orderId,
                address = if (selectedLocation != null && deliveryMethod != null) {
                    addressMapper.mapToDeliveryAddress(selectedLocation.deliveryLocationAddress, deliveryMethod)
                } else {
                    null
                },
                creator = PageId.DELIVERY_TYPE_SELECTION,
            )
            if (confirmResult is Result.Success) {
                val result = confirmResult.data
                mutate { this.copy(showContentLoader = false) }
                when (result) {
                    is SlotConfirmationResult.Confirmed -> {
                        // A confirmed slot always returns to the basket with the booked slot's
                        // expiry time.
                        val bookedSlot = result.response.bookedSlot
                        sendEvent(
                            CarrierBookSlotEvent.FinishWithBookedSlot(
                                bookedSlot,
                                Destination.Basket(basketChangedBookedSlotExpiry = bookedSlot.expiryTime),
                            ),
                        )
                    }
                }
            }
            if (confirmResult is Result.Failure) {
                val error = confirmResult.error
                mutate { this.copy(showContentLoader = false) }
                // As with booking, only failures that carry a message produce a notification.
                error.message?.let { emitErrorNotification(it) }
            }
        }
    }

    override fun onRefreshClicked() {
        mutate { copy(layoutData = Resource.Loading) }
    }

    fun onDismissCarriersSelection() {
        mutate { copy(showCarriersSelectionDialog = false) }
    }

    /**
     * An address added in the add-address flow is loaded with the others.
     */
    fun onAddressAdded(result: ActivityResult) {
        // Any other result code leaves the screen unchanged. The reload keeps the delegate's
        // current selection and re-applies it if one exists.
        if (result.resultCode == Activity.RESULT_OK) {
            loadAddresses()
        }
    }

    /**
     * A collection point area found by the address search (its "_autocomplete_result" extra) lists
     * the points near it.
     */
    fun onAddressSearchResult(result: ActivityResult) {
        (result.data?.getSerializableExtra("_autocomplete_result") as? AutoCompleteResult)?.let { onSearchResultSelected(it) }
    }

    fun onLocationServiceError(message: String) {
        Timber.d(message)
    }

    // -- Assisted Injection --

    @AssistedFactory
    interface Factory {
        fun create(
            slotConfiguration: SlotConfiguration,
            shippingGroupData: ShippingGroupData?,
            gridCount: Int,
            @Assisted("isCheckoutFlow")
            isCheckoutFlow: Boolean,
            @Assisted("isEditingOrder")
            isEditingOrder: Boolean,
        ): CarrierBookSlotViewModel
    }
}
