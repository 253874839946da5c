/*
 * Loyalty fetching is handed to the repository. invoke calls fetchLoyaltyAndSaveLocally and
 * returns its Result unchanged, so success, failure and local saving are all decided there.
 */
package com.renmero.mobile.android.feature.loyalty.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.loyalty.data.repository.LoyaltyInfoRepository
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyInfo
import com.renmero.mobile.android.lib.loyalty.domain.usecase.FetchLoyaltyUseCase

@OpenForTesting
class FetchLoyaltyUseCaseImpl(private val repository: LoyaltyInfoRepository) : FetchLoyaltyUseCase {

    override suspend operator fun invoke(): Result<LoyaltyInfo> = repository.fetchLoyaltyAndSaveLocally()
}
