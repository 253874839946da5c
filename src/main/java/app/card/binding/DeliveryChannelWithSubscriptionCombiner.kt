/*
 * Builds one DeliveryChannel from the fetched overviews and the current pass state. It serves as
 * the zip function once both sources have emitted.
 */
package app.card.binding

import app.browse.passes.PassState
import app.delivery.channel.model.DeliveryChannel
import app.delivery.channel.model.DeliveryChannelOverview
import io.reactivex.functions.BiFunction

object DeliveryChannelWithSubscriptionCombiner : BiFunction<List<DeliveryChannelOverview>, PassState, DeliveryChannel> {

    override fun apply(
        overviews: List<DeliveryChannelOverview>,
        model: PassState
    ) = DeliveryChannel(overviews, model)
}
