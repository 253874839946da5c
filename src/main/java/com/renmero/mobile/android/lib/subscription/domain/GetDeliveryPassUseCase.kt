package com.renmero.mobile.android.lib.subscription.domain

import com.renmero.mobile.android.core.common.ui.subscription.Subscription

interface GetDeliveryPassUseCase {
    /**
     * The subscription may be any Subscription subtype; a failed fetch comes back as a failure.
     */
    suspend fun getDeliveryPass(): Result<Subscription>
}
