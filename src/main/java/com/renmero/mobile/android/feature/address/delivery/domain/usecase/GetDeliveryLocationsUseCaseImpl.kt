/*
 * Fetches delivery locations from the repository's network data source and implements
 * GetDeliveryLocationsUseCase. getDeliveryLocations passes its arguments straight through. invoke
 * supplies a default delivery method and copies the result into an ArrayList.
 */
package com.renmero.mobile.android.feature.address.delivery.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.DeliveryMethod
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.delivery.data.DeliveryRepository
import com.renmero.mobile.android.lib.address.domain.GetDeliveryLocationsUseCase
import javax.inject.Inject

@OpenForTesting
open class GetDeliveryLocationsUseCaseImpl @Inject constructor(
    private val repository: DeliveryRepository
) : GetDeliveryLocationsUseCase {

    suspend fun getDeliveryLocations(
        deliveryMethod: DeliveryMethod,
        latitude: Double?,
        longitude: Double?
    ) = repository.networkDataSource.getDeliveryLocations(deliveryMethod, latitude, longitude)

    /**
     * A null deliveryMethod falls back to CUSTOMER_COLLECTION. Null latitude and longitude are
     * passed on unchanged.
     */
    override suspend fun invoke(deliveryMethod: DeliveryMethod?, latitude: Double?, longitude: Double?) =
        ArrayList(getDeliveryLocations(deliveryMethod ?: DeliveryMethod.CUSTOMER_COLLECTION, latitude, longitude))
}
