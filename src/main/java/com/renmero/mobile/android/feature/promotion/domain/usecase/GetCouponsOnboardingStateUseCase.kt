package com.renmero.mobile.android.feature.promotion.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.promotion.data.CouponsRepositoryImpl
import com.renmero.mobile.android.feature.promotion.domain.CouponsRepository

@StabilityInferred(parameters = 0)
class GetCouponsOnboardingStateUseCase(couponsRepository: CouponsRepositoryImpl) {

    /**
     * Takes the concrete repository for injection but keeps it typed as the interface.
     */
    private val couponsRepository: CouponsRepository = couponsRepository

    /** True when the onboarding card is not to be shown: the user closed it before. */
    fun experimentDisabled(): Boolean = couponsRepository.isOnboardingCompleted()
}
