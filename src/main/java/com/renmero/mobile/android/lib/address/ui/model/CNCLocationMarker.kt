/*
 * Wraps a delivery location and its map position as a ClusterItem, so the Maps clustering
 * utilities can read a title, snippet and position for each marker. Instances should come from
 * create, which derives the position from the address coordinates.
 */
package com.renmero.mobile.android.lib.address.ui.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation

data class CNCLocationMarker(
    val deliveryLocation: DeliveryLocation,
    val latLng: LatLng,
) : ClusterItem {
    override fun getSnippet(): String? = deliveryLocation.deliveryLocationAddress.address

    override fun getTitle(): String? = deliveryLocation.deliveryLocationAddress.name

    override fun getZIndex(): Float? = null

    override fun getPosition(): LatLng = latLng

    companion object {
        /**
         * Returns null when either coordinate is null, so locations without coordinates get no
         * marker. Otherwise both are converted to Double to build the LatLng.
         */
        fun create(deliveryLocation: DeliveryLocation): CNCLocationMarker? {
            val latitude = deliveryLocation.deliveryLocationAddress.latitude?.toDouble()
            val longitude = deliveryLocation.deliveryLocationAddress.longitude?.toDouble()

            if (latitude == null || longitude == null) {
                return null
            }

            return CNCLocationMarker(
                deliveryLocation,
                LatLng(latitude, longitude),
            )
        }
    }
}
