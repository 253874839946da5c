/*
 * Declares the Retrofit suspend endpoints for fetching delivery locations and for saving the
 * customer's delivery destination. Both location lookups call the same POST path with a type query
 * parameter and differ only in whether a coordinates body is sent; the caller chooses which one to
 * use.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto.DeliveryDestinationDto
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto.DeliveryLocationDto
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto.GetDeliveryLocationsDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

@Suppress("TooManyFunctions")
interface DeliveryLocationRestClient {

    /**
     * Sends no request body; only the type query parameter is given, even though the method is
     * POST.
     */
    @POST("v1/delivery/locations")
    suspend fun getDeliveryLocations(@Query("type") type: String): List<DeliveryLocationDto>

    /**
     * The coordinates go in the request body, next to the same type query parameter used by the
     * call above.
     */
    @POST("v1/delivery/locations")
    suspend fun getDeliveryLocationsAt(
        @Query("type") type: String,
        @Body coordinates: GetDeliveryLocationsDto,
    ): List<DeliveryLocationDto>

    @PUT("v1/delivery/customer-proposition")
    suspend fun updateDeliveryDestination(@Body deliveryDestination: DeliveryDestinationDto): Result<Unit, Throwable>
}
