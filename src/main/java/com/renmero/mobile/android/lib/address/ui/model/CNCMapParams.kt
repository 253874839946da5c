/*
 * Mutable holder for collection-map markers and the map centre; both start null.
 */
package com.renmero.mobile.android.lib.address.ui.model

import com.google.android.gms.maps.model.LatLng
import javax.inject.Singleton

@Singleton
class CNCMapParams {
    var locations: List<CNCLocationMarker>? = null

    var center: LatLng? = null
}
