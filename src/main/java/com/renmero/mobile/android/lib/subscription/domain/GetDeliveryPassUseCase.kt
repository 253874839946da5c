package com.renmero.mobile.android.lib.subscription.domain

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import kotlinx.coroutines.flow.Flow

interface GetDeliveryPassUseCase {
    /**
     * Elements may be any Subscription subtype, or null.
     */
    suspend operator fun invoke(): Flow<Subscription?>
}
