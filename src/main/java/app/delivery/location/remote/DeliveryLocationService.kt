/*
 * Declares two POST calls to the same delivery-locations endpoint, each filtering by delivery type
 * in the query string. The nearby variant also sends coordinates in the request body.
 */
package app.delivery.location.remote

import app.delivery.location.remote.dto.DeliveryLocationDto
import app.delivery.location.remote.dto.GetDeliveryLocationsDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface DeliveryLocationService {

    @POST("v1/delivery/locations")
    fun fetchDeliveryLocations(
        @Query("type") deliveryType: String
    ): Single<List<DeliveryLocationDto>>

    @POST("v1/delivery/locations")
    fun fetchNearbyDeliveryLocations(
        @Query("type") deliveryType: String,
        @Body getDeliveryLocationsDto: GetDeliveryLocationsDto
    ): Single<List<DeliveryLocationDto>>
}
