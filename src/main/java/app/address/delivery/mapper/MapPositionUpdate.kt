/*
 * Requested map move: coordinates are required and the zoom level is optional.
 */
package app.address.delivery.mapper

data class MapPositionUpdate(
    val latLong: LatLong,
    val zoomLevel: Double?
)
