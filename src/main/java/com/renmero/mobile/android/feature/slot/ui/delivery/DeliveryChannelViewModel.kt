/*
 * Drives a home-delivery address picker tied to slot booking: it fetches the customer's delivery
 * locations, publishes them with loading and error states through a StateFlow, and auto-selects
 * one address once the list arrives. Slot behaviour is delegated to the injected
 * SlotBookingViewModelDelegate, which receives this ViewModel's viewModelScope and this object as
 * its change-address listener at construction. Selecting a default address stores it in the view
 * state and asks the delegate to load slots for it. Other outcomes surface as one-shot Event
 * values on a LiveData. The showAddressSelection flag is set by the slot change-address callback
 * and cleared by onChangeAddressClicked or by selecting a default address.
 */
package com.renmero.mobile.android.feature.slot.ui.delivery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.onFailure
import com.renmero.mobile.android.core.util.archcomponents.result.onSuccess
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.GetDeliveryLocationsUseCaseImpl
import com.renmero.mobile.android.feature.address.search.domain.usecase.GetAddressFlowUseCaseImpl
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListCallback
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListEvent
import com.renmero.mobile.android.feature.addresslist.delivery.DeliveryAddressListViewState
import com.renmero.mobile.android.feature.basket.domain.usecase.GetBasketDDIDUseCaseImpl
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModel
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate
import com.renmero.mobile.android.lib.address.domain.AddressFlow
import com.renmero.mobile.android.lib.address.domain.GetAddressFlowUseCase
import com.renmero.mobile.android.lib.address.domain.GetDeliveryLocationsUseCase
import com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.mapper.AddressMapper
import com.renmero.mobile.android.lib.basket.domain.usecase.GetBasketDDIDUseCase
import com.renmero.mobile.android.lib.config.model.Config
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Implements SlotBookingViewModel by delegation to slotBookingDelegate, so members not overridden
 * here forward to that delegate; onAddressSelected is overridden but only forwards as well.
 */
internal class DeliveryChannelViewModel @AssistedInject constructor(
    @Assisted val slotBookingDelegate: SlotBookingViewModelDelegate,
    getDeliveryLocations: GetDeliveryLocationsUseCaseImpl,
    getBasketDDID: GetBasketDDIDUseCaseImpl,
    private val config: Config,
    deliverySelectorPageViewReporter: DeliverySelectorPageViewReporter,
    getAddressFlowUseCase: GetAddressFlowUseCaseImpl,
    addressMapper: AddressMapperImpl
) : AutoClearViewModel(),
    DeliveryAddressListCallback,
    SlotBookingViewModel.OnSlotChangeAddressClickedListener,
    SlotBookingViewModel by slotBookingDelegate {

    /**
     * Constructor parameters typed as Impl classes are narrowed here to their interface types,
     * except getDeliveryLocations, which keeps the Impl type.
     */
    private val getDeliveryLocations: GetDeliveryLocationsUseCaseImpl = getDeliveryLocations
    private val getBasketDDID: GetBasketDDIDUseCase = getBasketDDID
    private val pageViewReporter: DeliverySelectorPageViewReporter = deliverySelectorPageViewReporter
    private val getAddressFlow: GetAddressFlowUseCase = getAddressFlowUseCase
    private val addressMapper: AddressMapper = addressMapper

    /**
     * Every update copies the current value, so fields written by other methods, such as
     * currentAddressListSize or selectedDeliveryAddress, survive each change.
     */
    private val viewStateFlow = MutableStateFlow(DeliveryAddressListViewState())
    val viewState = viewStateFlow.asStateFlow()

    private val _events = MutableLiveData<Event<DeliveryAddressListEvent>>()
    val events: MutableLiveData<Event<DeliveryAddressListEvent>> = _events

    /**
     * The delegate's coroutines run in viewModelScope and are cancelled with this ViewModel;
     * registering this as addressChangeListener lets the delegate reach
     * onSlotChangeAddressClicked.
     */
    init {
        slotBookingDelegate.scope = viewModelScope
        slotBookingDelegate.addressChangeListener = this
    }

    override fun onChangeAddressClicked() {
        viewStateFlow.value = viewStateFlow.value.copy(showAddressSelection = false)
    }

    override fun onAddressSelected(address: DeliveryAddress, source: String?) {
        slotBookingDelegate.onAddressSelected(address, source)
    }

    override fun onSlotChangeAddressClicked() {
        viewStateFlow.value = viewStateFlow.value.copy(showAddressSelection = true)
    }

    /**
     * Loading is set synchronously before the launch, so it is visible at once; forceRefresh is
     * passed on as the preferDefault argument of the selection step, and preserveSelection as
     * keepSelection.
     */
    fun loadDeliveryLocations(forceRefresh: Boolean = false, preserveSelection: Boolean = false) {
        viewStateFlow.value = viewStateFlow.value.copy(resource = Resource.Loading)
        viewModelScope.launch {
            try {
                val addressList =
                    getDeliveryLocations(DeliveryMethod.HOME_DELIVERY, null, null).sortedByDescending { it.deliveryLocationAddress.isCurrent }
                viewStateFlow.value = viewStateFlow.value.copy(
                    resource = Resource.Success(addressList),
                    currentAddressListSize = addressList.size
                )
                // Selection is skipped for an empty list, which also keeps list.first() in the
                // selection step from throwing.
                if (addressList.isNotEmpty()) {
                    selectAddressMatchedWithDDIDorDefault(addressList, forceRefresh, preserveSelection)
                }
            } catch (cancellation: CancellationException) {
                // Rethrowing lets cancellation of viewModelScope end the coroutine instead of
                // being shown as a fetch error.
                throw cancellation
            } catch (error: Throwable) {
                viewStateFlow.value = viewStateFlow.value.copy(resource = Resource.Error(R.string.res_deliveryAddressList_fetchError))
            }
        }
    }

    override fun onRetryClicked() {
        loadDeliveryLocations()
    }

    /**
     * The selection is reported in every case, but only a location whose address is default goes
     * on to slot loading; a non-default one emits AddressSelectionError when preferDefault is
     * false and does nothing when it is true.
     */
    override fun onDeliveryLocationClicked(
        location: DeliveryLocation,
        isMatchedWithBasket: Boolean,
        preferDefault: Boolean,
        keepSelection: Boolean
    ) {
        val address = addressMapper.mapToDeliveryAddress(location.deliveryLocationAddress, DeliveryMethod.HOME_DELIVERY)
        pageViewReporter.reportDeliverySelected(DeliveryMethod.HOME_DELIVERY, address.deliveryId)
        if (location.deliveryLocationAddress.isDefault) {
            viewStateFlow.value = viewStateFlow.value.copy(
                selectedDeliveryAddress = location,
                showAddressSelection = false
            )
            slotBookingDelegate.loadAvailableSlots(
                address,
                isMatchedWithBasket,
                DeliveryMethod.HOME_DELIVERY,
                keepSelection
            )
        } else if (!preferDefault) {
            _events.value = Event(DeliveryAddressListEvent.AddressSelectionError)
        }
    }

    // Picks the address matching the basket's delivery id, otherwise the current or first one.
    private suspend fun selectAddressMatchedWithDDIDorDefault(
        list: List<DeliveryLocation>,
        preferDefault: Boolean,
        keepSelection: Boolean
    ) {
        getBasketDDID.getBasketDDID()
            .onSuccess { ddid ->
                if (ddid != null) {
                    // A match needs both the basket DDID as deliveryId and isDefault set, so a
                    // non-default address with that id does not count.
                    val addressMatchedWithDDIDOrDefault = list.firstOrNull {
                        it.deliveryLocationAddress.deliveryId == ddid && it.deliveryLocationAddress.isDefault
                    }

                    // With preferDefault on and a match found, RequestChannelSelection is emitted
                    // and the match is chosen; otherwise the first current address, which sorting
                    // put first, or the first entry is chosen.
                    val addressToSelect = if (preferDefault && addressMatchedWithDDIDOrDefault != null) {
                        _events.value = Event(DeliveryAddressListEvent.RequestChannelSelection)
                        addressMatchedWithDDIDOrDefault
                    } else {
                        list.firstOrNull { it.deliveryLocationAddress.isCurrent } ?: list.first()
                    }

                    // isMatchedWithBasket is true whenever a match exists, even when the fallback
                    // branch picked a different address.
                    onDeliveryLocationClicked(
                        addressToSelect,
                        addressMatchedWithDDIDOrDefault != null,
                        preferDefault,
                        keepSelection
                    )
                } else {
                    // Without a basket DDID no address is selected; only RequestChannelSelection
                    // is emitted.
                    _events.value = Event(DeliveryAddressListEvent.RequestChannelSelection)
                }
            }
            .onFailure {
                // A failed DDID lookup replaces the already published Success list with the same
                // error used for fetch failures.
                viewStateFlow.value = viewStateFlow.value.copy(resource = Resource.Error(R.string.res_deliveryAddressList_fetchError))
            }
    }

    override fun onAddNewAddressClicked() {
        // The button click is reported before the limit check, so it is also sent when
        // AddAddressError follows.
        pageViewReporter.reportCustomerUpdateAddressButtonClicked(DeliveryMethod.HOME_DELIVERY)
        _events.value = when {
            // Adding is allowed only while the loaded count is strictly below
            // maxDeliveryAddresses: with a maximum of 5, four addresses allow it and five yield
            // AddAddressError.
            config.maxDeliveryAddresses > viewStateFlow.value.currentAddressListSize -> {
                // This when is used as an expression with no else branch, so it must cover every
                // AddressFlow value, and a new flow will not compile until it is mapped here.
                val eventType = when (getAddressFlow()) {
                    AddressFlow.DEFAULT,
                    AddressFlow.DEFAULT_CARRIERS_WEB,
                    AddressFlow.DEFAULT_DELIVER_TO,
                    AddressFlow.MANUAL_FORM,
                    AddressFlow.MANUAL_FORM_POSTCODE -> DeliveryAddressListEvent.ShowAddAddress
                    AddressFlow.INTERNATIONAL -> DeliveryAddressListEvent.ShowAddAddressInternationalFlow
                    AddressFlow.JAPAN -> DeliveryAddressListEvent.ShowAddAddressJapanFlow
                    AddressFlow.MANUAL_FORM_MAP -> DeliveryAddressListEvent.ShowAddAddressMapFlow
                }
                Event(eventType)
            }
            else -> Event(DeliveryAddressListEvent.AddAddressError)
        }
    }

    /**
     * Dagger assisted factory: the caller supplies the delegate at create time, while all other
     * constructor parameters come from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(scheduleBookingDelegate: SlotBookingViewModelDelegate): DeliveryChannelViewModel
    }
}
