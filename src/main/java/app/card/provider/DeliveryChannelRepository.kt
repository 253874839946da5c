/*
 * Holds the remote client used to fetch delivery channels.
 */
package app.card.provider

import app.card.provider.channel.DeliveryChannelRemoteClient

open class DeliveryChannelRepository(val remote: DeliveryChannelRemoteClient)
