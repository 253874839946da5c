/*
 * Clears the selected address, then moves the map to the LatLong held in repository at the default
 * zoom, which starts a nearby location search around that point.
 */
package app.address.clickandcollect.ui

import app.address.delivery.mapper.LatLong
import app.address.delivery.mapper.MapPositionUpdate

class MapPositionRefreshAction(
    private val viewModel: DeliveryLocationsViewModel,
    private val repository: LatLong
) : Function0<Unit> {

    override fun invoke() {
        viewModel.state.value = viewModel.state.value?.copy(
            selectedAddress = null
        )
        viewModel.onMapPositionUpdate(
            MapPositionUpdate(
                latLong = repository,
                zoomLevel = viewModel.defaultZoomLevel
            )
        )
    }
}
