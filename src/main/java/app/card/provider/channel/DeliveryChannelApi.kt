/*
 * Declares the Retrofit GET request that returns delivery channel overview DTOs.
 */
package app.card.provider.channel

import app.delivery.channel.remote.api.dto.DeliveryChannelOverviewDto
import retrofit2.http.GET
import io.reactivex.Single

interface DeliveryChannelApi {

    @GET("v1/delivery/channels")
    fun getDeliveryChannels(): Single<List<DeliveryChannelOverviewDto>>
}
