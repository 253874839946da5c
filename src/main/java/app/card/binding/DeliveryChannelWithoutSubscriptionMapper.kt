/*
 * Wraps the channel overviews in a DeliveryChannel whose subscription is null. This is the
 * fallback when pass state is empty or fails.
 */
package app.card.binding

import app.delivery.channel.model.DeliveryChannel
import app.delivery.channel.model.DeliveryChannelOverview
import io.reactivex.functions.Function

object DeliveryChannelWithoutSubscriptionMapper :
    Function<List<DeliveryChannelOverview>, DeliveryChannel> {

    override fun apply(it: List<DeliveryChannelOverview>) = DeliveryChannel(it, null)
}
