/*
 * Map position in which both the coordinates and the zoom level may be absent.
 */
package app.address.delivery.mapper

data class MapPosition(
    val latLong: LatLong?,
    val zoomLevel: Double?
)
