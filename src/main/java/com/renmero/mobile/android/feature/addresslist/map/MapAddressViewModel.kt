/*
 * Turns the injected map parameters into a set of clusterable address items and tracks which
 * address is selected. The constructor builds the first item set. Each call to onAddressSelected
 * updates the selected snippet and then rebuilds the items, so their selected flags reflect the
 * new state.
 */
package com.renmero.mobile.android.feature.addresslist.map

import com.renmero.mobile.android.core.common.ui.BaseViewModel
import com.renmero.mobile.android.lib.address.ui.model.CNCMapParams
import com.renmero.mobile.android.lib.config.model.Config
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MapAddressViewModel @Inject constructor(
    private val cncMapParams: CNCMapParams,
    private val config: Config,
) : BaseViewModel<MapAddressViewState, MapAddressViewEvent>(MapAddressViewState(showLoader = false, shouldShowInfoWindow = false, addressItems = setOf(), selectedAddress = null)),
    MapAddressCallbacks {
    init {
        updateAddressItems()
    }

    private fun updateAddressItems() {
        // An item is flagged selected when its marker title equals the selected snippet's title.
        // Missing locations give an empty list.
        val addressItems = cncMapParams.locations?.map { locationMarker ->
            AddressItem(
                locationMarker.deliveryLocation.deliveryLocationAddress.name,
                locationMarker.latLng,
                locationMarker.title == state.value.selectedAddress?.title,
            )
        }
            ?: emptyList()
        // Converting to a set merges items that are equal as data classes, meaning same name,
        // position and flag.
        updateState { it.copy(addressItems = addressItems.toSet()) }
    }

    override fun onAddressSelected(address: String?) {
        if (address == null) {
            updateState { it.copy(selectedAddress = null) }
            updateAddressItems()
            return
        }

        // Lookup is by name; if names repeat, the first match wins.
        val location =
            cncMapParams.locations
                ?.firstOrNull { it.deliveryLocation.deliveryLocationAddress.name == address }
                ?.deliveryLocation

        // An unknown name leaves the snippet null, which clears the selection just like a null
        // address does.
        var snippet: AddressSnippet? = null
        if (location != null) {
            snippet =
                AddressSnippet(
                    title = location.deliveryLocationAddress.name,
                    locationDescription = location.deliveryLocationAddress.address,
                    deliveryLocation = location,
                )
        }
        // The state must be updated before the rebuild below, because the rebuild reads the
        // selection from state.
        updateState { it.copy(selectedAddress = snippet) }
        updateAddressItems()
    }
}
