package com.renmero.mobile.android.feature.slotpicking.domain.usecase

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository
import io.reactivex.Maybe

/**
 * Gives the customer's subscription, or completes empty when there is none.
 */
internal class GetSubscriptionUseCase(private val subscriptionsRepository: SubscriptionsRepository) {

    fun getSubscription(): Maybe<Subscription> = subscriptionsRepository.observeSubscription()
}
