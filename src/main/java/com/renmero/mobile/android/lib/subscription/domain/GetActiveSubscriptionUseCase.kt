/*
 * Suspending query that reports, as a Boolean, whether an active subscription exists.
 */
package com.renmero.mobile.android.lib.subscription.domain

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import kotlinx.coroutines.flow.Flow

interface GetActiveSubscriptionUseCase {
    suspend fun getActiveSubscription(): Boolean
}
