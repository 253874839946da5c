/*
 * Holds the channel overviews, plus pass state or null when it is unavailable.
 */
package app.delivery.channel.model

import app.browse.passes.PassState

data class DeliveryChannel(
    val deliveryChannelOverviews: List<DeliveryChannelOverview>,
    val subscription: PassState?
)
