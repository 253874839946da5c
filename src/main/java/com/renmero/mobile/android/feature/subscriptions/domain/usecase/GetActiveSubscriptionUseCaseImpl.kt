package com.renmero.mobile.android.feature.subscriptions.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.lib.subscription.domain.GetActiveSubscriptionUseCase
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository

class GetActiveSubscriptionUseCaseImpl(
    private val subscriptionsRepository: SubscriptionsRepository,
    private val preferenceStore: PreferenceStore
) : GetActiveSubscriptionUseCase {

    /**
     * When the user is not logged in this returns false without calling the repository. Otherwise
     * it returns the repository's answer.
     */
    override suspend fun getActiveSubscription(): Boolean {
        return if (preferenceStore.isLoggedIn()) {
            subscriptionsRepository.hasActiveSubscription()
        } else {
            false
        }
    }
}
