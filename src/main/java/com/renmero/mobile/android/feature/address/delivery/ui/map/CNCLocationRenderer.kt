/*
 * Turns clustered location items into map markers. Each item marker takes its title, position and
 * snippet from the item, and all of them share one drawable icon. Cluster bubbles use the primary
 * colour whatever their size, and each rendered marker keeps the item's delivery location as its
 * tag.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.map

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.renmero.mobile.android.lib.address.ui.model.CNCLocationMarker

class CNCLocationRenderer(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<CNCLocationMarker>,
) : DefaultClusterRenderer<CNCLocationMarker>(context, map, clusterManager) {

    /**
     * Built on first use and then reused for every item marker, so the drawable is converted to a
     * descriptor only once per renderer.
     */
    private val markerIcon: BitmapDescriptor by lazy { context.bitmapDescriptorFromDrawable(R.drawable.ic_map_marker) }

    // Colour used for cluster bubbles of any size
    override fun k(clusterSize: Int): Int = ContextCompat.getColor(context, R.color.colorPrimary)

    /**
     * Fills the options from the item before the marker is added to the map; cluster bubbles are
     * not styled here.
     */
    override fun onBeforeClusterItemRendered(item: CNCLocationMarker, markerOptions: MarkerOptions) {
        markerOptions
            .title(item.title)
            .position(item.latLng)
            .snippet(item.snippet)
            .icon(markerIcon)
    }

    // Attaches the delivery location to the rendered marker
    override fun p(clusterItem: CNCLocationMarker, marker: Marker) {
        // Replaces any earlier tag on the marker, even when deliveryLocation is null.
        marker.tag = clusterItem.deliveryLocation
    }
}
