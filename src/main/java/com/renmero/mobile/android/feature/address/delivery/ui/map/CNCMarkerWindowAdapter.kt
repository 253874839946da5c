/*
 * Supplies marker info windows: one override returns null, and the other inflates a layout and
 * fills its two text views from the marker.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

internal class CNCMarkerWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {
    // No custom view supplied here
    override fun i(marker: Marker): View? = null

    // Inflates the info view showing the marker's title and snippet
    override fun c(marker: Marker): View {
        // A fresh view is inflated without a parent on every call, so nothing is cached from one
        // marker to the next.
        val params =
            LayoutInflater.from(context).inflate(R.layout.view_address_cnc_map_marker_info, null)
        params.findViewById<TextView>(R.id.title).text = marker.c()
        params.findViewById<TextView>(R.id.description).text = marker.b()
        return params
    }
}
