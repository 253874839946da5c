/*
 * Adds a partial-update helper to a MutableStateFlow of this state, which builds a new value and
 * replaces only the fields passed in.
 */
@file:JvmName("CollectionAddressListViewStateKt")

package com.renmero.mobile.android.feature.addresslist.collection

import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import com.renmero.mobile.android.lib.address.domain.model.MapPositionUpdate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each default reads value at call time, so any argument left out keeps its current contents; for
 * example, updateState(searchTerm = "x") changes only the search term.
 */
fun MutableStateFlow<CollectionAddressListViewState>.updateState(
    collectionLocationsTitle: String? = value.collectionLocationsTitle,
    collectionLocations: Resource<Int, List<DeliveryLocation>>? = value.collectionLocations,
    mapPositionUpdate: MapPositionUpdate? = value.mapPositionUpdate,
    searchTerm: String? = value.searchTerm,
    selectedCollectionAddress: DeliveryAddress? = value.selectedCollectionAddress,
    addressLocationUpdateItemState: AddressLocationUpdateItemState = value.addressLocationUpdateItemState
) {
    // addressMapListButtonType and mapLoaded have no parameters here and are always copied from
    // the current value, so this helper can never change them.
    value = CollectionAddressListViewState(
        collectionLocationsTitle = collectionLocationsTitle,
        collectionLocations = collectionLocations,
        mapPositionUpdate = mapPositionUpdate,
        searchTerm = searchTerm,
        selectedCollectionAddress = selectedCollectionAddress,
        addressMapListButtonType = value.addressMapListButtonType,
        mapLoaded = value.mapLoaded,
        addressLocationUpdateItemState = addressLocationUpdateItemState
    )
}
