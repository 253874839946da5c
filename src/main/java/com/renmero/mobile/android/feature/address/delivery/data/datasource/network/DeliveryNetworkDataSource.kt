/*
 * Fetches delivery locations for a delivery method and maps them to domain models. It uses the
 * coordinate endpoint only when both latitude and longitude are present, and the plain endpoint
 * otherwise. In both cases the method is turned into its API type name the same way. The mapper
 * then gets the raw DTO list together with the original delivery method.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource.network

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.common.domain.model.toDeliveryType
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto.GetDeliveryLocationsDto
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.mapper.DeliveryLocationDtoMapper
import com.renmero.mobile.android.lib.address.domain.model.DeliveryLocation
import javax.inject.Inject

@OpenForTesting
class DeliveryNetworkDataSource @Inject constructor(
    val restClient: DeliveryLocationRestClient,
    private val mapper: DeliveryLocationDtoMapper,
) {

    /**
     * One missing coordinate is enough to drop both; for example, latitude 52.1 with a null
     * longitude sends no coordinates at all.
     */
    suspend fun getDeliveryLocations(
        deliveryMethod: DeliveryMethod,
        latitude: Double?,
        longitude: Double?,
    ): List<DeliveryLocation> =
        if (latitude != null && longitude != null) {
            restClient.getDeliveryLocationsAt(
                type = deliveryMethod.toDeliveryType().apiName,
                coordinates = GetDeliveryLocationsDto(
                    latitude = latitude,
                    longitude = longitude,
                ),
            )
        } else {
            restClient.getDeliveryLocations(
                type = deliveryMethod.toDeliveryType().apiName,
            )
        }.let {
            // The delivery method goes to the mapper as well, not only into the request's type
            // parameter.
            mapper.map(
                dto = it,
                deliveryMethod = deliveryMethod,
            )
        }
}
