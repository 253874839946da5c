/*
 * Sends a customer's chosen delivery reference to the backend. It wraps the reference in a
 * DeliveryDestinationDto and calls the REST client's updateDeliveryDestination through the
 * repository's network data source.
 */
package com.renmero.mobile.android.feature.address.delivery.domain.usecase

import com.renmero.mobile.android.core.common.reference.DeliveryReference
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.address.delivery.data.DeliveryRepository
import com.renmero.mobile.android.feature.address.delivery.data.datasource.network.dto.DeliveryDestinationDto
import com.renmero.mobile.android.lib.address.domain.SetCustomerDeliveryPropositionUseCase
import javax.inject.Inject

@OpenForTesting
open class SetCustomerDeliveryPropositionUseCaseImpl @Inject constructor(
    private val repository: DeliveryRepository
) : SetCustomerDeliveryPropositionUseCase {

    /**
     * Whatever updateDeliveryDestination returns or throws goes straight back to the suspending
     * caller, with no mapping or catching here.
     */
    override suspend fun setCustomerDeliveryProposition(reference: DeliveryReference) =
        repository.networkDataSource.restClient.updateDeliveryDestination(
            DeliveryDestinationDto(reference)
        )
}
