/*
 * Holds the whole collection address list screen state as one immutable value; every field has a
 * default, so calling the constructor with no arguments gives the starting state.
 */
package com.renmero.mobile.android.feature.addresslist.collection

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.domain.model.MapPositionUpdate

/**
 * With the defaults, the screen starts in list mode with the map not loaded and the location item
 * idle, and collectionLocations stays null until a Resource is set.
 */
data class CollectionAddressListViewState(
    val collectionLocationsTitle: String? = null,
    val collectionLocations: Resource<Int, List<DeliveryLocation>>? = null,
    val mapPositionUpdate: MapPositionUpdate? = null,
    val searchTerm: String? = null,
    val selectedCollectionAddress: DeliveryAddress? = null,
    val addressMapListButtonType: AddressMapListButtonType = AddressMapListButtonType.LIST,
    val mapLoaded: Boolean = false,
    val addressLocationUpdateItemState: AddressLocationUpdateItemState = AddressLocationUpdateItemState.IDLE
)
