package app.card.binding

import app.browse.passes.PassRepository
import app.card.provider.DeliveryChannelRepository
import app.card.provider.channel.DeliveryChannelDtoMapper
import app.delivery.channel.model.DeliveryChannel
import io.reactivex.Single

open class GetDeliveryChannelUseCase(
    val deliveryChannelRepository: DeliveryChannelRepository,
    val subscriptionsRepository: PassRepository
) {

    /**
     * Emits channels even when passState fails or is empty. Only a failure of the channel request
     * reaches the subscriber, because the fallback replays the same cached error.
     */
    open fun getDeliveryChannel(): Single<DeliveryChannel> {
        // Cached so the zipped and the fallback single share one request
        val overviewsCache = deliveryChannelRepository.remote.restClient.getDeliveryChannels()
            .map(DeliveryChannelDtoMapper)
            .cache()
        // Wrap the channels with the no model if any error occurs or subscriptions is completed
        val noModelChannelSingle = overviewsCache.map(DeliveryChannelWithoutSubscriptionMapper)
        // toMaybe allows zipping with passState. If passState completes empty, the result falls
        // back to channels with a null subscription.
        return overviewsCache.toMaybe()
            .zipWith(subscriptionsRepository.getPassState(), DeliveryChannelWithSubscriptionCombiner)
            .switchIfEmpty(noModelChannelSingle)
            .onErrorResumeNext(noModelChannelSingle)
    }
}
