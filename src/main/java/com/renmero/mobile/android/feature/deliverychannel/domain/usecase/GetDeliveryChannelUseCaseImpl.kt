package com.renmero.mobile.android.feature.deliverychannel.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.deliverychannel.data.DeliveryChannelRepository
import com.renmero.mobile.android.lib.slot.deliverychannel.model.DeliveryChannel
import com.renmero.mobile.android.lib.slot.deliverychannel.usecase.GetDeliveryChannelUseCase
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal class GetDeliveryChannelUseCaseImpl(
    private val deliveryChannelRepository: DeliveryChannelRepository,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val dispatchers: AppCoroutinesDispatchers,
) : GetDeliveryChannelUseCase {

    override suspend fun getDeliveryChannel(isCustomerCollection: Boolean): Result<DeliveryChannel, Throwable> {
        val result: Result<DeliveryChannel, Throwable> = coroutineScope {
            withContext(dispatchers.ioDispatcher) {
                // Both calls start together on the IO dispatcher, so neither waits for the other.
                val overviews = async { deliveryChannelRepository.getDeliveryChannelOverviews(isCustomerCollection) }
                val subscription = async { subscriptionsRepository.getSubscriptionCo() }
                // Even when the overviews fail and the subscription is never awaited, withContext
                // still waits for that child, so getSubscriptionCo finishes before this returns.
                // An exception it throws escapes the scope and skips the fallback.
                when (val overviewsResult = overviews.await()) {
                    // A failed subscription lookup is treated as no subscription
                    is Result.Success -> Result.Success(
                        DeliveryChannel(overviewsResult.data, subscription.await().getOrNull())
                    )
                    is Result.Failure -> overviewsResult
                }
            }
        }
        // A failure here only comes from the first overviews call, so the overviews repository is
        // called at most twice, and a second failure is returned unchanged.
        return when (result) {
            is Result.Success -> result
            // Fall back to loading the overviews again without a subscription
            is Result.Failure -> getDeliveryChannelOverviewsWithoutSubscription(isCustomerCollection)
        }
    }

    private suspend fun getDeliveryChannelOverviewsWithoutSubscription(
        isCustomerCollection: Boolean,
    ): Result<DeliveryChannel, Throwable> =
        withContext(dispatchers.ioDispatcher) {
            when (val overviewsResult = deliveryChannelRepository.getDeliveryChannelOverviews(isCustomerCollection)) {
                is Result.Success -> Result.Success(DeliveryChannel(overviewsResult.data, null))
                is Result.Failure -> overviewsResult
            }
        }
}
