/*
 * The three states of the delivery locations load: in progress, failed, or finished with the list
 * of locations.
 */
package app.address.delivery.epoxy

import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation

sealed class DeliveryLocationsState {
    object Loading : DeliveryLocationsState()
    object LoadError : DeliveryLocationsState()
    data class Success(val deliveryLocations: List<DeliveryLocation>) : DeliveryLocationsState()
}
