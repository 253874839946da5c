package com.renmero.mobile.android.feature.carriers.ui.layouts.address

import android.content.res.Resources

import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.renmero.mobile.android.core.common.ui.BaseViewModel
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.address.delivery.domain.AddressMapperImpl
import com.renmero.mobile.android.feature.addresslist.collection.AddressLocationUpdateItemState
import com.renmero.mobile.android.feature.addresslist.collection.AddressMapListButtonType
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListCallback
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListEvent
import com.renmero.mobile.android.feature.addresslist.collection.CollectionAddressListViewState
import com.renmero.mobile.android.feature.authentication.sso.registration.presentation.ViewModelCallback
import com.renmero.mobile.android.feature.carriers.R
import com.renmero.mobile.android.feature.carriers.ui.ScreenActionEvent
import com.renmero.mobile.android.feature.carriers.ui.SlotBookingLayoutData
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.mapper.AddressMapper
import com.renmero.mobile.android.lib.address.ui.model.CNCLocationMarker
import com.renmero.mobile.android.lib.address.ui.model.CNCMapParams

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

import updates.CollectionListStateUpdate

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
     * Set by the latest onCollectionAddressSelect; until then it is null and address selection
     * does nothing.
     */
    private var locationCallback: ((DeliveryLocation) -> Unit)? = null

    private val addressMapper: AddressMapper = addressMapper

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    fun onCollectionAddressSelect(data: SlotBookingLayoutData.CollectionAddressSelect) {
        locationCallback = data.onAddressSelected
        val mapPosition = data.mapPosition
        // The map centre is cleared to null when there is no position or it has no coordinates.
        cncMapParams.center = mapPosition?.latLong?.let { LatLng(it.latitude, it.longitude) }
        sendScreenAction(ViewModelCallback(mapPosition, 10))
        // State is read before launching, so the coroutine works from the state as it was at call
        // time.
        val state = viewState.value
        viewModelScope.launch {
            try {
                // A search term takes priority over location; the "nearby" text is used only when
                // coordinates are known.
                val subtitleResId = when {
                    state.searchTerm != null -> R.plurals.collection_map_list_subtitle_with_search_term
                    mapPosition?.latLong != null -> R.plurals.collection_map_list_subtitle_nearby
                    else -> R.plurals.collection_map_list_subtitle
                }
                // Addresses for which create returns null get no marker but are still counted and
                // listed. For example, 5 addresses with 4 valid markers still give a subtitle for
                // 5.
                cncMapParams.locations = data.addresses.mapNotNull { address ->
                    CNCLocationMarker.create(address)
                }
                sendScreenAction(
                    CollectionListStateUpdate(
                        resources.getQuantityString(
                            subtitleResId,
                            data.addresses.size,
                            data.addresses.size,
                        ),
                        data.addresses,
                        data.selectedAddress,
                        if (state.addressLocationUpdateItemState == AddressLocationUpdateItemState.REQUESTED && state.mapLoaded) {
                            AddressLocationUpdateItemState.LOADED
                        } else {
                            state.addressLocationUpdateItemState
                        },
                        this@CollectionAddressListViewModel,
                    ),
                )
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                // Any other failure is logged at debug level and surfaced as a screen action
                // rather than crashing.
                Timber.d(exception)
                sendScreenAction(ScreenActionEvent(26))
            }
        }
    }

    override fun onSearchNearMe() {
        // With the flag on, the screen action depends on the current button type; with it off, the
        // ShowMap event is sent instead.
        if (isFeatureEnabled.isEnabled(FeatureFlag.COMPOSE_CNC_MAP)) {
            when (viewState.value.addressMapListButtonType) {
                AddressMapListButtonType.MAP -> sendScreenAction(ScreenActionEvent(21))
                else -> sendScreenAction(ScreenActionEvent(20))
            }
        } else {
            sendEvent(CollectionAddressListEvent.ShowMap)
        }
    }

    override fun onShowMap() {
        sendScreenAction(ScreenActionEvent(23))
        sendEvent(CollectionAddressListEvent.SearchNearMe)
    }

    override fun onAddressSelected(address: DeliveryLocation, showSwitchPopUp: Boolean) {
        locationCallback?.invoke(address)
    }

    override fun onRequestUserLocation() = Unit

    override fun onRequestChannelSelection() {
        sendScreenAction(ScreenActionEvent(24))
    }

    override fun onCollectionLookupAddress() {
        sendScreenAction(ScreenActionEvent(22))
        sendEvent(CollectionAddressListEvent.CollectionLookupAddress)
    }

    override fun onBackClick() {
        sendScreenAction(ScreenActionEvent(25))
    }
}
