/*
 * Repository contract that exposes the subscription both as an RxJava Maybe and through suspending
 * calls, including a Result-wrapped fetch and load, refresh and clear operations.
 */
package com.renmero.mobile.android.lib.subscription.ui

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import io.reactivex.Maybe

interface SubscriptionsRepository {
    suspend fun loadSubscription()
    fun refresh()
    fun observeSubscription(): Maybe<Subscription>
    suspend fun clearSubscription()
    suspend fun hasActiveSubscription(): Boolean
    suspend fun getSubscriptionCo(): Result<Subscription>
}
