/*
 * Immutable latitude and longitude pair used to centre map searches.
 */
package app.address.delivery.mapper

data class LatLong(
    val latitude: Double,
    val longitude: Double
)
