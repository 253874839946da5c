/*
 * Target map position: coordinates plus an optional zoom level.
 */
package com.renmero.mobile.android.lib.address.domain.model

import com.renmero.mobile.android.core.common.domain.model.address.LatLong

data class MapPositionUpdate(
    val latLong: LatLong,
    val zoomLevel: Double?,
)
