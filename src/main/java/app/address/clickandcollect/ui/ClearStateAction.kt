/*
 * Clears the selected address, then reruns the location search for the current stored map
 * position.
 */
package app.address.clickandcollect.ui

class ClearStateAction(private val viewModel: DeliveryLocationsViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.state.value = viewModel.state.value?.copy(
            selectedAddress = null
        )
        viewModel.onMapPositionUpdate()
    }
}
