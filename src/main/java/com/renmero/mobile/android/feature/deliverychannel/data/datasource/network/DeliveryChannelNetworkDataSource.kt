/*
 * Fetches delivery channel DTOs through the rest client and turns them into domain
 * DeliveryChannelOverview models. The one suspend method awaits the client's Result, maps each DTO
 * with the injected mapper and wraps the list in a new Success. A Failure is returned as the same
 * object. The refresh flag goes straight to the client.
 */
package com.renmero.mobile.android.feature.deliverychannel.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.slot.data.dto.mapper.DeliveryChannelOverviewDtoMapperImpl
import com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.DeliveryChannelRestClient
import com.renmero.mobile.android.lib.slot.mapper.DeliveryChannelOverviewDtoMapper
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

internal class DeliveryChannelNetworkDataSource(
    private val restClient: DeliveryChannelRestClient,
    deliveryChannelOverviewDtoMapper: DeliveryChannelOverviewDtoMapperImpl,
) {
    /**
     * Holds the concrete mapper under its interface type, so the mapping below goes through
     * DeliveryChannelOverviewDtoMapper.
     */
    private val overviewDtoMapper: DeliveryChannelOverviewDtoMapper = deliveryChannelOverviewDtoMapper

    /**
     * On success every DTO is mapped, and an empty list stays empty. A failure passes through
     * unchanged, so its error type is the rest client's Throwable.
     */
    suspend fun getDeliveryChannelOverviews(forceRefresh: Boolean): Result<List<DeliveryChannelOverview>, Throwable> =
        when (val getDeliveryChannelsResult = restClient.getDeliveryChannels(forceRefresh)) {
            is Result.Success -> Result.Success(
                data = getDeliveryChannelsResult.data.map {
                    overviewDtoMapper.mapDeliveryChannelOverview(it)
                }
            )

            is Result.Failure -> getDeliveryChannelsResult
        }
}
