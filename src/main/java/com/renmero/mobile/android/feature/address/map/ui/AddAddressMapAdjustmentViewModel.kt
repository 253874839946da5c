/*
 * Holds the state of a screen where the user moves a geocoded address on a map and confirms it.
 * onAttach must run first, because it creates the lateinit state flow that every other method and
 * viewState read. Map taps rewrite the location inside Content. Done and confirm launch a
 * deliverability check that shows Loading, emits one event on events and then restores Content.
 * cancel stops that check by cancelling the coroutines running in viewModelScope.
 */
package com.renmero.mobile.android.feature.address.map.ui

import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.util.IsPermissionGranted
import com.renmero.mobile.android.feature.address.analytics.AddressPageEventReporter
import com.renmero.mobile.android.feature.address.map.domain.GetAddressMapDeliverabilityUseCase
import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.feature.address.map.data.dto.Location
import com.renmero.mobile.android.feature.address.map.domain.LocationUtils
import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@HiltViewModel
class AddAddressMapAdjustmentViewModel @Inject internal constructor(
    private val deliverabilityUseCase: GetAddressMapDeliverabilityUseCase,
    private val addressPageEventReporter: AddressPageEventReporter,
    private val isPermissionGranted: IsPermissionGranted,
    private val locationUtils: LocationUtils,
) : ViewModel() {

    /**
     * Default MutableSharedFlow with no replay, so an event emitted while nothing collects is
     * lost, not queued for a later collector.
     */
    private val mutableEvents = MutableSharedFlow<MapAdjustmentEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var _viewState: MutableStateFlow<MapAdjustmentScreenState>

    lateinit var initialAddress: GeocodedAddress

    /**
     * Keeps the current address and sets isDeliverable to true, whatever it was. While Loading the
     * cast fails and nothing changes.
     */
    fun onLocationPermissionGranted() {
        (_viewState.value as? MapAdjustmentScreenState.Content)?.address?.let { address ->
            _viewState.value = MapAdjustmentScreenState.Content(address = address, isDeliverable = true)
        }
    }

    /**
     * A getter, so it reads the lateinit field on each access and throws the same way before
     * onAttach.
     */
    val viewState: StateFlow<MapAdjustmentScreenState> get() = _viewState

    // The address the flow placed: the first attach keeps it as the initial one, shown until the marker moves.
    fun onAttach(address: GeocodedAddress) {
        // Any later call leaves both the current state and initialAddress unchanged, so a moved
        // marker is not reset.
        if (::_viewState.isInitialized) return
        initialAddress = address
        _viewState = MutableStateFlow(
            MapAdjustmentScreenState.Content(address = address, isDeliverable = isPermissionGranted(permission = ACCESS_FINE_LOCATION)),
        )
    }

    // A tap on the map moves the address's position there.
    fun onMapClick(position: LatLng) {
        (_viewState.value as? MapAdjustmentScreenState.Content)?.let { content ->
            val moved = content.address.copy(location = Location(position.latitude.toFloat(), position.longitude.toFloat()))
            // isDeliverable carries over. The Double coordinates from the map are narrowed to
            // Float in the new Location.
            _viewState.value = MapAdjustmentScreenState.Content(address = moved, isDeliverable = content.isDeliverable)
        }
    }

    /**
     * During a check the state is Loading, so the cast fails and extra taps start no second
     * request.
     */
    fun onDonePlacementButtonClick() {
        (_viewState.value as? MapAdjustmentScreenState.Content)?.let { onConfirmClick(it.address) }
    }

    // The cancel button, with no step's callback: a confirm request under way stops.
    fun cancel() {
        // Cancels every child coroutine of viewModelScope, not only a confirm. A cancelled confirm
        // still runs its finally block and shows Content again.
        viewModelScope.coroutineContext.cancelChildren()
    }

    fun onConfirmClick(address: GeocodedAddress) {
        viewModelScope.launch {
            // Every outcome, cancellation included, ends by replacing this Loading state with
            // Content.
            _viewState.value = MapAdjustmentScreenState.Loading
            try {
                // The check receives the postal code and the possibly moved location.
                if (deliverabilityUseCase.checkAddressDeliverability(address.addressDetails.postalCode, address.location)) {
                    // Measures from the address given to onAttach to the confirmed one, so an
                    // unmoved address gives 0.
                    val distanceInMetersBetweenInitialAndEditedAddress = locationUtils.distanceInMeters(
                        initialAddress.location.latitude,
                        initialAddress.location.longitude,
                        address.location.latitude,
                        address.location.longitude,
                    )
                    // Logging happens before the event is emitted, and only for a deliverable
                    // address.
                    addressPageEventReporter.logConfirmAddressEvent(
                        distanceInMetersBetweenInitialAndEditedAddress,
                    )
                    mutableEvents.emit(MapAdjustmentEvent.AddressIsDeliverable(address))
                } else {
                    mutableEvents.emit(MapAdjustmentEvent.AddressIsNotDeliverable)
                }
            } catch (exception: CancellationException) {
                // Let cancellation propagate
                throw exception
            } catch (exception: Throwable) {
                // Any other throwable, errors included, becomes a single error event.
                mutableEvents.emit(MapAdjustmentEvent.DeliverabilityRequestError)
            } finally {
                // isDeliverable is read again from the permission check, so a value set by
                // onLocationPermissionGranted is replaced here.
                _viewState.value = MapAdjustmentScreenState.Content(
                    address = address,
                    isDeliverable = isPermissionGranted(permission = ACCESS_FINE_LOCATION),
                )
            }
        }
    }
}
