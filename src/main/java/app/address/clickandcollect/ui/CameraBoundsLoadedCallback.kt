/*
 * Once the map finishes loading, animates the camera to fit every point included in the given
 * bounds builder, keeping 150 pixels of padding.
 */
package app.address.clickandcollect.ui

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds

class CameraBoundsLoadedCallback(private val map: GoogleMap, private val boundsBuilder: LatLngBounds.Builder) :
    GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150))
    }
}
