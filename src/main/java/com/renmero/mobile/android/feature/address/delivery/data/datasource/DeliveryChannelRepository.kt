/*
 * Reshapes a delivery channel overview result that the caller has already fetched; the class holds
 * no state or dependencies, so one shared instance serves every caller.
 */
package com.renmero.mobile.android.feature.address.delivery.data.datasource

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.dto.DeliveryChannelOverviewDto
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@OpenForTesting
class DeliveryChannelRepository @Inject constructor() {

    /**
     * Makes no service call itself; it passes each DTO through a per-item transform inside the
     * result's map, so list length and order follow the input.
     */
    suspend fun getDeliveryChannelOverviews(
        serviceResult: Result<List<DeliveryChannelOverviewDto>, Throwable>,
    ): Result<List<DeliveryChannelOverviewDto>, Throwable> =
        serviceResult.map { dtos ->
            dtos.map { dto ->
                TODO()
            }
        }
}
