/*
 * Exposes the repository's subscription lookup through the GetDeliveryPassUseCase interface,
 * returning getSubscriptionCo's Result unchanged, success or failure.
 */
package com.renmero.mobile.android.feature.subscriptions.domain.usecase

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.lib.subscription.domain.GetDeliveryPassUseCase
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository

class GetDeliveryPassUseCaseImpl(
    private val subscriptionsRepository: SubscriptionsRepository
) : GetDeliveryPassUseCase {

    override suspend fun getDeliveryPass(): Result<Subscription> {
        return subscriptionsRepository.getSubscriptionCo()
    }
}
