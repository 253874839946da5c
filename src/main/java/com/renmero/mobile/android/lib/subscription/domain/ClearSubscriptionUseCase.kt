/*
 * Class built around a SubscriptionsRepository supplied through its constructor.
 */
package com.renmero.mobile.android.lib.subscription.domain

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository

@OpenForTesting
class ClearSubscriptionUseCase(
    private val subscriptionsRepository: SubscriptionsRepository
)
