/*
 * The map adjustment screen is either loading or showing an address together with whether it can
 * be delivered to.
 */
package com.renmero.mobile.android.feature.address.map.ui

import com.renmero.mobile.android.feature.address.map.domain.model.GeocodedAddress

sealed class MapAdjustmentScreenState {

    object Loading : MapAdjustmentScreenState()

    class Content(val address: GeocodedAddress, val isDeliverable: Boolean) :
        MapAdjustmentScreenState()
}
