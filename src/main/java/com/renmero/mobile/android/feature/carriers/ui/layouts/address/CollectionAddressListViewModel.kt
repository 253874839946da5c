/*
 * Backs the collection-address list. onCollectionAddressSelect stores the caller's selection
 * callback, writes the map centre and markers into the shared CNCMapParams, and fills the view
 * state with a pluralised title, the addresses and the mapped selected address. The remaining
 * callbacks flip state fields such as addressLocationUpdateItemState, mapLoaded and the map/list
 * toggle, or send events for the screen. Picks from the list or from the map result go to the
 * stored callback, so onCollectionAddressSelect must run first for them to reach anyone.
 */
package com.renmero.mobile.android.feature.carriers.ui.layouts.address

import android.content.res.Resources
import androidx.activity.result.ActivityResult
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult

import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.ui.BaseViewModel
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.addresslist.collection.AddressLocationUpdateItemState
import com.renmero.mobile.android.feature.addresslist.collection.AddressMapListButtonType
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListCallback
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListEvent
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListViewState
import com.renmero.mobile.android.feature.carriers.R
import com.renmero.mobile.android.feature.carriers.ui.SlotBookingLayoutData
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.mapper.AddressMapper
import com.renmero.mobile.android.lib.address.ui.model.CNCLocationMarker
import com.renmero.mobile.android.lib.address.ui.model.CNCMapParams

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.concurrent.CancellationException

@HiltViewModel
internal class CollectionAddressListViewModel @Inject constructor(
    private val cncMapParams: CNCMapParams,
    private val resources: Resources,
    addressMapper: AddressMapperImpl,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : BaseViewModel<CollectionAddressListViewState, CollectionAddressListEvent>(CollectionAddressListViewState()),
    CollectionAddressListCallback {

    /**
     * Set by each CollectionAddressSelect and null until then, so selections made earlier are
     * ignored.
     */
    private var locationCallback: ((DeliveryLocation) -> Unit)? = null

    private val addressMapper: AddressMapper = addressMapper

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    fun onCollectionAddressSelect(data: SlotBookingLayoutData.CollectionAddressSelect) {
        locationCallback = data.onAddressSelected
        val mapPosition = data.mapPosition
        // A null map position, or one without coordinates, clears the centre rather than keeping
        // the previous one.
        cncMapParams.center = mapPosition?.latLong?.let { LatLng(it.latitude, it.longitude) }
        mutate { copy(mapPositionUpdate = mapPosition) }
        // Snapshot taken after the mapPositionUpdate mutate; the coroutine reads the search term
        // and location-update fields from it, not from any later state.
        val state = viewState.value
        viewModelScope.launch {
            try {
                // A search term wins over location: with a term set, the search-term plural is
                // used even when coordinates exist; with neither, the plain subtitle is used.
                val subtitleResId = when {
                    state.searchTerm != null -> R.plurals.collection_map_list_subtitle_with_search_term
                    mapPosition?.latLong != null -> R.plurals.collection_map_list_subtitle_nearby
                    else -> R.plurals.collection_map_list_subtitle
                }
                // Addresses for which CNCLocationMarker.create returns null get no map marker but
                // still appear in the list below.
                cncMapParams.locations = data.addresses.mapNotNull { address ->
                    CNCLocationMarker.create(address)
                }
                mutate {
                    // The count is passed twice, once to pick the plural form and once as the
                    // format argument, so 3 addresses select the form for 3 and print 3.
                    copy(
                        collectionLocationsTitle = resources.getQuantityString(
                            subtitleResId,
                            data.addresses.size,
                            data.addresses.size,
                        ),
                        collectionLocations = Resource.Success(data.addresses),
                        selectedCollectionAddress = data.selectedAddress?.let {
                            addressMapper.mapToDeliveryAddress(it.deliveryLocationAddress, DeliveryMethod.CUSTOMER_COLLECTION)
                        },
                        addressLocationUpdateItemState = if (state.addressLocationUpdateItemState == AddressLocationUpdateItemState.REQUESTED && state.mapLoaded) {
                            AddressLocationUpdateItemState.LOADED
                        } else {
                            state.addressLocationUpdateItemState
                        },
                    )
                }
            } catch (exception: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of
                // showing the generic error.
                throw exception
            } catch (exception: Throwable) {
                // Any other failure is logged at debug level and shown as the list's error rather
                // than crashing.
                Timber.d(exception)
                mutate { copy(collectionLocations = Resource.Error(R.string.generic_error)) }
            }
        }
    }

    override fun onSearchNearMe() {
        // With the flag on, the map and list are toggled in place (leaving the map clears
        // mapLoaded); with it off, the ShowMap event is sent instead.
        if (isFeatureEnabled.isEnabled(FeatureFlag.COMPOSE_CNC_MAP)) {
            when (viewState.value.addressMapListButtonType) {
                // In this class, mapLoaded is set back to true only by onBackClick.
                AddressMapListButtonType.MAP -> mutate { copy(addressMapListButtonType = addressMapListButtonType.toggle(), mapLoaded = false) }
                else -> mutate { copy(addressMapListButtonType = addressMapListButtonType.toggle()) }
            }
        } else {
            sendEvent(CollectionAddressListEvent.ShowMap)
        }
    }

    override fun onShowMap() {
        // REQUESTED is set before the event so that the next address load can move it to LOADED
        // once the map is ready.
        mutate { copy(addressLocationUpdateItemState = AddressLocationUpdateItemState.REQUESTED) }
        sendEvent(CollectionAddressListEvent.SearchNearMe)
    }

    override fun onAddressSelected(address: DeliveryLocation, showSwitchPopUp: Boolean) {
        // Does nothing until onCollectionAddressSelect has stored a callback; showSwitchPopUp is
        // not used here.
        locationCallback?.invoke(address)
    }

    override fun onRequestUserLocation() = Unit

    /**
     * Resets the update state so that a later address load leaves it at IDLE instead of promoting
     * it to LOADED.
     */
    override fun onRequestChannelSelection() {
        mutate { copy(addressLocationUpdateItemState = AddressLocationUpdateItemState.IDLE) }
    }

    override fun onCollectionLookupAddress() {
        mutate { copy(addressLocationUpdateItemState = AddressLocationUpdateItemState.REQUESTED) }
        sendEvent(CollectionAddressListEvent.CollectionLookupAddress)
    }

    override fun onBackClick() {
        // Marks the map as loaded, which is one of the two conditions the address load needs
        // before it reports LOADED.
        mutate { copy(mapLoaded = true) }
    }

    /**
     * The address search's area (its "_autocomplete_result" extra) names the list's search term.
     */
    fun onAddressSearchResult(result: ActivityResult) {
        (result.data?.getSerializableExtra("_autocomplete_result") as? AutoCompleteResult)?.let { mutate { copy(searchTerm = it.name) } }
    }

    /**
     * A point picked on the collection map (its DeliveryLocation extra) is selected as a tapped one is.
     */
    fun onCollectionLocationSelected(result: ActivityResult) {
        // The extra is looked up under DeliveryLocation's class name; a missing extra or an unset
        // callback makes this a no-op.
        result.data?.getParcelableExtra<DeliveryLocation>(DeliveryLocation::class.java.name)?.let { locationCallback?.invoke(it) }
    }
}
