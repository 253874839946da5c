/*
 * Consumes clicks only on the given marker, leaving the map's default click behaviour for every
 * other marker.
 */
package app.address.clickandcollect.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class MarkerClickHandler(val marker: Marker) : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker) = marker == this.marker
}
