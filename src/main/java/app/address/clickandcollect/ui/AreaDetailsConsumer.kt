/*
 * Turns an area lookup result into a map move. An AreaDto with both coordinates recentres the map
 * at the view model's default zoom and starts a new location search. If either coordinate is
 * missing, the locations section is marked as failed.
 */
package app.address.clickandcollect.ui

import app.address.delivery.mapper.LatLong
import app.address.delivery.mapper.MapPositionUpdate
import app.common.viewmodel.State
import app.delivery.location.remote.dto.AreaDto
import io.reactivex.functions.Consumer
import timber.log.Timber

class AreaDetailsConsumer(private val viewModel: DeliveryLocationsViewModel) : Consumer<Any> {
    override fun accept(t: Any?) {
        // The input must be a non-null AreaDto; any other value makes this cast throw.
        val areaDto = t as AreaDto
        val latitude = areaDto.latitude
        val longitude = areaDto.longitude
        if (latitude != null && longitude != null) {
            viewModel.onMapPositionUpdate(
                MapPositionUpdate(
                    latLong = LatLong(
                        latitude,
                        longitude
                    ),
                    zoomLevel = viewModel.defaultZoomLevel
                )
            )
        } else {
            Timber.e("Missing area coordinates")
            viewModel.state.value =
                viewModel.state.value?.copy(locations = State.Error(""))
        }
    }
}
