/*
 * Suspending use case that returns loyalty info, or a failure, wrapped in a Result.
 */
package com.renmero.mobile.android.lib.loyalty.domain.usecase

import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyInfo

interface FetchLoyaltyUseCase {
    suspend operator fun invoke(): Result<LoyaltyInfo>
}
