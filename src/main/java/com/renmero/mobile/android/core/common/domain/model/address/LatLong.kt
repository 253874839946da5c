/*
 * Immutable latitude and longitude pair, with value equality from the data class.
 */
package com.renmero.mobile.android.core.common.domain.model.address

data class LatLong(
    val latitude: Double,
    val longitude: Double,
)
