/*
 * Retrofit service that lists delivery channels, wrapped in a Result of overview DTOs or a
 * Throwable.
 */
package com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.dto.DeliveryChannelOverviewDto
import retrofit2.http.GET
import retrofit2.http.Query

interface DeliveryChannelRestClient {

    /**
     * The path is relative to the Retrofit base URL, and the flag is sent as a query parameter,
     * for example v2/delivery/channels?shouldFilter=true.
     */
    @GET("v2/delivery/channels")
    suspend fun getDeliveryChannels(@Query("shouldFilter") shouldFilter: Boolean): Result<List<DeliveryChannelOverviewDto>, Throwable>
}
