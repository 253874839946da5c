/*
 * Converts the delivery channel DTOs from the API into domain overviews.
 */
package app.card.provider.channel

import app.delivery.channel.model.DeliveryChannelOverview
import app.delivery.channel.remote.api.dto.DeliveryChannelOverviewDto
import io.reactivex.functions.Function

object DeliveryChannelDtoMapper :
    Function<List<DeliveryChannelOverviewDto>, List<DeliveryChannelOverview>> {

    /**
     * The output keeps the input's order and size, and an empty list maps to an empty list. The
     * DTO field channel becomes channelType.
     */
    override fun apply(list: List<DeliveryChannelOverviewDto>): List<DeliveryChannelOverview> =
        list.map { dto ->
            DeliveryChannelOverview(
                channelType = dto.channel,
                title = dto.title,
                subtext = dto.subtext
            )
        }
}
