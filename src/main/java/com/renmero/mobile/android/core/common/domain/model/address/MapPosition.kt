/*
 * Map view state whose coordinates and zoom level may each be null.
 */
package com.renmero.mobile.android.core.common.domain.model.address

data class MapPosition(
    val latLong: LatLong?,
    val zoomLevel: Double?,
)
