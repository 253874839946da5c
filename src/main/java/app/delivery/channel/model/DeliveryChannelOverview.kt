/*
 * Domain model for one delivery channel, with its type and display text.
 */
package app.delivery.channel.model

data class DeliveryChannelOverview(
    val channelType: String,
    val title: String,
    val subtext: String
)
