/*
 * Loads collection locations around a map position, a picked search result or the user's location,
 * and publishes them with a title and map markers. The view state lives in a StateFlow, and
 * one-shot navigation and error signals go out through LiveData events. Each load writes the map
 * centre and markers into the shared cncMapParams and cancels the previous load job, so only the
 * newest request fills the list. Slot-booking callbacks are forwarded to the assisted delegate,
 * whose coroutine scope is set to this ViewModel's scope at construction, before any forwarded
 * call runs.
 */
package com.renmero.mobile.android.feature.slot.ui.collection

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.address.LatLong
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.AutoClearViewModel
import com.renmero.mobile.android.core.util.archcomponents.Event
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.address.delivery.domain.usecase.GetDeliveryLocationsUseCaseImpl
import com.renmero.mobile.android.feature.addresslist.collection.AddressLocationUpdateItemState
import com.renmero.mobile.android.feature.addresslist.collection.AddressMapListButtonType
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListCallback
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListEvent
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListViewState
import com.renmero.mobile.android.feature.addresslist.collection.updateState
import com.renmero.mobile.android.feature.basket.domain.usecase.GetBasketDDIDUseCaseImpl
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModel
import com.renmero.mobile.android.feature.slot.ui.slot.SlotBookingViewModelDelegate
import com.renmero.mobile.android.lib.address.data.AreaRepository
import com.renmero.mobile.android.lib.address.domain.analytics.DeliverySelectorPageViewReporter
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.domain.model.MapPositionUpdate
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult
import com.renmero.mobile.android.lib.address.ui.model.CNCLocationMarker
import com.renmero.mobile.android.lib.address.ui.model.CNCMapParams
import com.renmero.mobile.android.lib.config.model.Config
import com.renmero.mobile.android.lib.slot.domain.model.PricedSlot
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every dependency except the slot-booking delegate comes from injection. Interface delegation
 * plus the explicit overrides below route all slot work to that one delegate instance.
 */
internal class CollectionChannelViewModel @AssistedInject constructor(
    @Assisted
    val slotBookingDelegate: SlotBookingViewModelDelegate,
    private val getDeliveryLocations: GetDeliveryLocationsUseCaseImpl,
    private val dispatchers: AppCoroutinesDispatchers,
    private val areaRepository: AreaRepository,
    private val cncMapParams: CNCMapParams,
    private val resources: Resources,
    private val getBasketDDID: GetBasketDDIDUseCaseImpl,
    private val deliverySelectorPageViewReporter: DeliverySelectorPageViewReporter,
    private val addressMapper: AddressMapperImpl,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    config: Config,
) : AutoClearViewModel(),
    CollectionAddressListCallback,
    SlotBookingViewModel by slotBookingDelegate {

    /**
     * Assisted factory, so callers supply the delegate at creation time while Dagger fills in the
     * rest.
     */
    @AssistedFactory
    interface Factory {
        fun create(slotBookingViewModelDelegate: SlotBookingViewModelDelegate): CollectionChannelViewModel
    }

    /**
     * Single source of the screen state; it is changed either through the updateState extension or
     * by copying the current value.
     */
    private val viewStateFlow = MutableStateFlow(CollectionAddressListViewState())
    val viewState: StateFlow<CollectionAddressListViewState> = viewStateFlow.asStateFlow()
    /**
     * Each Event is delivered once; publicEvents is this same MutableLiveData object.
     */
    private val events = MutableLiveData<Event<CollectionAddressListEvent>>()
    val publicEvents = events

    private var loadingLocations = false
    /**
     * Holds the latest load so that a new request can cancel one still in flight.
     */
    private var loadLocationsJob: Job? = null
    private var currentLocation: LatLong? = null
    /**
     * Read once from config and reused as the zoom for both search results and device locations.
     */
    private val defaultZoom = config.defaultMapZoom

    /**
     * The delegate's coroutines are tied to viewModelScope, so they are cancelled when this
     * ViewModel is cleared.
     */
    init {
        slotBookingDelegate.scope = viewModelScope
    }

    /**
     * The default argument is evaluated at call time, so a call with no arguments reloads around
     * the last stored map position.
     */
    fun loadCollectionLocations(
        mapPositionUpdate: MapPositionUpdate? = viewState.value.mapPositionUpdate,
        forceLoadLocations: Boolean = false,
    ) {
        // With no position the centre becomes null, and the lookup below passes null coordinates.
        cncMapParams.center = mapPositionUpdate?.latLong?.let { LatLng(it.latitude, it.longitude) }

        // Loading and the new position are published before the fetch, so the UI switches to its
        // loading state at once.
        viewStateFlow.updateState(
            collectionLocations = Resource.Loading,
            mapPositionUpdate = mapPositionUpdate,
        )
        loadLocationsJob?.cancel()
        loadLocationsJob = viewModelScope.launch {
            try {
                // Coordinates go in as two separate values; a position of (51.5, -0.1) passes 51.5
                // and -0.1, and a missing position passes null for both.
                val locations = getDeliveryLocations
                    .getDeliveryLocations(
                        DeliveryMethod.CUSTOMER_COLLECTION,
                        mapPositionUpdate?.latLong?.let {
                            it.latitude to it.longitude
                        }?.first,
                        mapPositionUpdate?.latLong?.let {
                            it.latitude to it.longitude
                        }?.second,
                    )
                val localViewState = viewState.value
                // The view state is read after the fetch returns. A search term outranks a
                // position, so after onSearchResultSelected, which sets both, the near-search
                // plural is used.
                val titleRes = when {
                    localViewState.searchTerm != null -> R.plurals.address_near_search
                    mapPositionUpdate?.latLong != null -> R.plurals.address_near_location
                    else -> R.plurals.address
                }

                // mapNotNull drops every location for which the marker factory returns null, so
                // there can be fewer markers than listed locations.
                cncMapParams.locations = locations.mapNotNull { CNCLocationMarker.create(it) }
                // The count is both the plural selector and the format argument; for 3 locations
                // the plural form for three is chosen and filled with 3.
                val collectionLocationsTitle = resources.getQuantityString(
                    titleRes,
                    locations.size,
                    locations.size,
                )

                // Preselection against the basket's delivery destination happens only when a
                // caller asks for it.
                if (forceLoadLocations) {
                    selectAddressIfMatchedWithDDID(locations)
                }

                // REQUESTED advances to LOADED only once the map is marked loaded; otherwise the
                // state is kept as it is.
                val addressLocationUpdateItemState =
                    if (localViewState.addressLocationUpdateItemState == AddressLocationUpdateItemState.REQUESTED &&
                        localViewState.mapLoaded
                    ) {
                        AddressLocationUpdateItemState.LOADED
                    } else {
                        localViewState.addressLocationUpdateItemState
                    }
                viewStateFlow.updateState(
                    collectionLocationsTitle = collectionLocationsTitle,
                    collectionLocations = Resource.Success(locations),
                    addressLocationUpdateItemState = addressLocationUpdateItemState,
                )
                loadingLocations = false
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Timber.d(error)
                viewStateFlow.updateState(
                    collectionLocations = Resource.Error(R.string.generic_error),
                )
            }
        }
    }

    override fun onStandardSlotSelected(slot: PricedSlot.Standard) = slotBookingDelegate.onStandardSlotSelected(slot)

    /**
     * With the flag on, the map/list button type is toggled in place, and leaving the MAP type
     * also clears mapLoaded; with the flag off, the screen is asked to open the map.
     */
    override fun onSearchNearMe() {
        if (isFeatureEnabled(FeatureFlag.COMPOSE_CNC_MAP)) {
            when (viewState.value.addressMapListButtonType) {
                AddressMapListButtonType.MAP -> {
                    viewStateFlow.value = viewStateFlow.value.copy(
                        addressMapListButtonType = viewStateFlow.value.addressMapListButtonType.toggle(),
                        mapLoaded = false,
                    )
                }
                else -> {
                    viewStateFlow.value =
                        viewStateFlow.value.copy(
                            addressMapListButtonType = viewStateFlow.value.addressMapListButtonType.toggle(),
                        )
                }
            }
        } else {
            events.value = Event(CollectionAddressListEvent.ShowMap)
        }
    }

    /**
     * Loading and the search term are set on the calling thread, and the area lookup then runs on
     * the IO dispatcher, so blockingGet does not block the main thread.
     */
    fun onSearchResultSelected(autoCompleteResult: AutoCompleteResult) {
        viewStateFlow.updateState(
            collectionLocations = Resource.Loading,
            searchTerm = autoCompleteResult.name,
        )
        viewModelScope.launch(dispatchers.ioDispatcher) {
            try {
                // A failed lookup, or an empty area list where first() throws, ends in the generic
                // catch below.
                val area = areaRepository.searchAreas(autoCompleteResult.id).blockingGet().getOrThrow().first()
                val lat = area.latitude
                val lng = area.longitude
                // An area without both coordinates cannot centre the map, so it ends in an error
                // state.
                if (lat == null || lng == null) {
                    Timber.e("Missing area coordinates")
                    viewStateFlow.updateState(
                        collectionLocations = Resource.Error(R.string.generic_error),
                    )
                    return@launch
                }

                val latLng = LatLong(lat, lng)
                val mapPositionUpdate = MapPositionUpdate(
                    latLng,
                    defaultZoom,
                )

                // This starts a separate job on viewModelScope, so cancelling loadLocationsJob
                // later does not affect this search coroutine.
                loadCollectionLocations(mapPositionUpdate)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Timber.e(error, "Error while getting area detail")
                viewStateFlow.updateState(
                    collectionLocations = Resource.Error(R.string.generic_error),
                )
            }
        }
    }

    /**
     * The user's location is known: the collection points around it load at the default zoom.
     */
    fun onLocationAvailable(latLong: LatLong) {
        // The search term is not cleared here, so after an earlier search the title still uses the
        // near-search plural.
        loadCollectionLocations(MapPositionUpdate(latLong, defaultZoom))
    }

    fun reportLocationServiceError(message: String) {
        Timber.e(message)
    }

    /**
     * Marks a location update as requested before asking the screen to search near the user; the
     * next load turns it into LOADED if the map is loaded.
     */
    override fun onShowMap() {
        viewStateFlow.value =
            viewStateFlow.value.copy(
                addressLocationUpdateItemState = AddressLocationUpdateItemState.REQUESTED,
            )
        events.value = Event(CollectionAddressListEvent.SearchNearMe)
    }

    override fun onMultiDaySlotDisplayed(
        position: Int,
        schedule: SlotReference,
    ) = slotBookingDelegate.onMultiDaySlotDisplayed(position, schedule)

    override fun onOnDemandSlotDisplayed(
        position: Int,
        schedule: SlotReference,
    ) = slotBookingDelegate.onOnDemandSlotDisplayed(position, schedule)

    /**
     * The selection is reported to analytics whether or not the location is a default one.
     */
    override fun onAddressSelected(location: DeliveryLocation, forceSlotLoading: Boolean) {
        val lookup = addressMapper.mapToDeliveryAddress(
            location.deliveryLocationAddress,
            DeliveryMethod.CUSTOMER_COLLECTION,
        )
        deliverySelectorPageViewReporter.reportDeliverySelected(
            DeliveryMethod.CUSTOMER_COLLECTION,
            lookup.deliveryId,
        )

        // Only default locations are stored and trigger slot loading; forceSlotLoading is passed
        // on as a basket change.
        if (location.deliveryLocationAddress.isDefault) {
            viewStateFlow.updateState(
                selectedCollectionAddress = lookup,
            )
            slotBookingDelegate.loadAvailableSlots(
                selectedAddress = lookup,
                isBasketChanged = forceSlotLoading,
                deliveryMethod = DeliveryMethod.CUSTOMER_COLLECTION,
                isNewAddress = false,
            )
        } else {
            // LiveData's setValue must run on the main thread, which is why the DDID preselection
            // switches to the main dispatcher before calling this method.
            events.value = Event(CollectionAddressListEvent.AddressSelectionError)
        }
    }

    /**
     * Reloads around the stored map position rather than asking for a fresh device location.
     */
    override fun onRequestUserLocation() {
        loadCollectionLocations()
    }

    /**
     * Returns the location-update item to idle.
     */
    override fun onRequestChannelSelection() {
        viewStateFlow.value = viewStateFlow.value.copy(
            addressLocationUpdateItemState = AddressLocationUpdateItemState.IDLE,
        )
    }

    /**
     * Same REQUESTED transition as onShowMap, followed by a lookup-address event.
     */
    override fun onCollectionLookupAddress() {
        viewStateFlow.value = viewStateFlow.value.copy(
            addressLocationUpdateItemState = AddressLocationUpdateItemState.REQUESTED,
        )
        events.value = Event(CollectionAddressListEvent.CollectionLookupAddress)
    }

    override fun onAddressClicked() = slotBookingDelegate.onAddressClicked()

    override fun onEditSlotsClicked() = slotBookingDelegate.onEditSlotsClicked()

    /**
     * Setting mapLoaded lets the next load move a REQUESTED location update to LOADED.
     */
    override fun onBackClick() {
        viewStateFlow.value = viewStateFlow.value.copy(
            mapLoaded = true,
        )
    }

    override fun onTimezoneAlertDismissed() = slotBookingDelegate.onTimezoneAlertDismissed()

    /**
     * This overload takes a full DeliveryAddress and goes to the delegate, unlike the
     * DeliveryLocation overload above.
     */
    override fun onAddressSelected(address: DeliveryAddress, addressId: String?) =
        slotBookingDelegate.onAddressSelected(address, addressId)

    override fun onNoSlotsActionClicked() = slotBookingDelegate.onNoSlotsActionClicked()

    override fun onSlotBookingRequested(schedule: SlotReference) = slotBookingDelegate.onSlotBookingRequested(schedule)

    override fun onSlotsFlipperChanged() = slotBookingDelegate.onSlotsFlipperChanged()

    // Selects the default location whose delivery id matches the basket's delivery destination
    private suspend fun selectAddressIfMatchedWithDDID(locations: List<DeliveryLocation>) {
        // A result that is neither Success nor Failure leaves the state untouched.
        val deliveryDestinationId = getBasketDDID.getBasketDDID()
        if (deliveryDestinationId is Result.Success) {
            locations
                .find {
                    // The first default location with a matching delivery id wins; because it is
                    // default, onAddressSelected always takes its slot-loading branch here.
                    it.deliveryLocationAddress.deliveryId == deliveryDestinationId.data &&
                        it.deliveryLocationAddress.isDefault
                }
                ?.let { location ->
                    withContext(dispatchers.mainDispatcher) {
                        onAddressSelected(location, forceSlotLoading = true)
                        // LiveData keeps only its latest value, so an observer that has not yet
                        // read an earlier event sees only this one.
                        events.value = Event(CollectionAddressListEvent.RequestChannelSelection)
                    }
                }
        }

        // A failed DDID lookup shows the generic error state.
        if (deliveryDestinationId is Result.Failure) {
            Timber.e("Error while finding delivery location matched with deliverydestinationid")
            viewStateFlow.updateState(
                collectionLocations = Resource.Error(R.string.generic_error),
            )
        }
    }
}
