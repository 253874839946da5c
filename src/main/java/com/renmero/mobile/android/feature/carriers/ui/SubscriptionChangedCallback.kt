/*
 * Function object taking a Subscription and forwarding it to callbacks.onSubscriptionChanged on
 * every invocation.
 */
package com.renmero.mobile.android.feature.carriers.ui

import com.renmero.mobile.android.core.common.ui.subscription.Subscription

internal class SubscriptionChangedCallback(
    private val callbacks: CarrierBookSlotCallbacks
) : (Subscription) -> Unit {
    override fun invoke(subscription: Subscription) = callbacks.onSubscriptionChanged(subscription)
}
