/*
 * Measures the distance in meters between two latitude/longitude points using the platform's
 * distance calculation.
 */
package com.renmero.mobile.android.feature.address.map.domain

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting

@OpenForTesting
@StabilityInferred(parameters = 1)
internal open class LocationUtils {

    fun distanceInMeters(startLatitude: Float, startLongitude: Float, endLatitude: Float, endLongitude: Float): Float {
        // A one-element array makes the platform fill in only the distance, not the bearings.
        val results = FloatArray(1)
        android.location.Location.distanceBetween(
            startLatitude.toDouble(), startLongitude.toDouble(), endLatitude.toDouble(), endLongitude.toDouble(), results,
        )
        return results[0]
    }
}
