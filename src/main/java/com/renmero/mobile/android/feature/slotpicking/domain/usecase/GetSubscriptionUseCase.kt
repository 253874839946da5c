package com.renmero.mobile.android.feature.slotpicking.domain.usecase

import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository

/**
 * Has no body; it only holds the SubscriptionsRepository it is given.
 */
internal class GetSubscriptionUseCase(private val subscriptionsRepository: SubscriptionsRepository)
