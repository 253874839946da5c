/*
 * Fetches delivery locations of one type through the network client of the lookup data source. It
 * makes either a nearby request or an unfiltered one, then maps the response into domain
 * DeliveryLocation objects.
 */
package app.address.delivery.usecase

import app.address.factory.AddressLookupDataSource
import app.delivery.location.remote.DeliveryLocationListMapperFunction
import app.delivery.location.remote.dto.GetDeliveryLocationsDto
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation
import io.reactivex.Single

open class GetDeliveryLocations(
    private val repository: AddressLookupDataSource
) {
    fun execute(
        locationType: String,
        latitude: Double?,
        longitude: Double?
    ): Single<List<DeliveryLocation>> {
        val dataSource = repository.networkDataSource
        // Nearby search only when both coordinates are known
        val deliveryLocations = if (latitude != null && longitude != null) {
            dataSource.restClient.fetchNearbyDeliveryLocations(
                locationType,
                GetDeliveryLocationsDto(latitude, longitude)
            )
        } else {
            dataSource.restClient.fetchDeliveryLocations(locationType)
        }
        // Both branches feed the same map call, so one function built from the data source's
        // mapper turns either result into List<DeliveryLocation>.
        return deliveryLocations.map(DeliveryLocationListMapperFunction(dataSource.mapper))
    }
}
