/*
 * Suspending use case that returns a Flow whose emitted loyalty details may be null.
 */
package com.renmero.mobile.android.lib.loyalty.domain.usecase

import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyDetails
import kotlinx.coroutines.flow.Flow

interface GetLoyaltyDetailsUseCase {
    suspend operator fun invoke(): Flow<LoyaltyDetails?>
}
