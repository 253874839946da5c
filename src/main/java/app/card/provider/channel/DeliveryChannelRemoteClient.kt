/*
 * Holds the Retrofit API that the repository exposes for requests.
 */
package app.card.provider.channel

open class DeliveryChannelRemoteClient(val restClient: DeliveryChannelApi)
