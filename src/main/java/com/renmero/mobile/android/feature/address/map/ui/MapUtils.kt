package com.renmero.mobile.android.feature.address.map.ui

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/** The address's pin on the map flow's maps. */
internal object MapUtils {

    fun markerIcon(context: Context): BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.map_pin)
}
