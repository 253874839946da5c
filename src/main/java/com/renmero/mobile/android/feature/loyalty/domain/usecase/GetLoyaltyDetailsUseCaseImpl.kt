/*
 * Loyalty details are exposed by returning the repository's Flow as it is. Collectors may receive
 * null details, which the Flow type allows.
 */
package com.renmero.mobile.android.feature.loyalty.domain.usecase

import com.renmero.mobile.android.feature.loyalty.data.repository.LoyaltyInfoRepository
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyDetails
import com.renmero.mobile.android.lib.loyalty.domain.usecase.GetLoyaltyDetailsUseCase
import kotlinx.coroutines.flow.Flow

class GetLoyaltyDetailsUseCaseImpl(
    private val repository: LoyaltyInfoRepository
) : GetLoyaltyDetailsUseCase {
    override suspend operator fun invoke(): Flow<LoyaltyDetails?> = repository.getLoyaltyDetails()
}
