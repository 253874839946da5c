/*
 * Records that the coupons onboarding was dismissed by calling resetOnboardingState, which
 * CouponsRepositoryImpl maps to setCouponsOnboardingDismissed, the preference its
 * isOnboardingCompleted reads back.
 */
package com.renmero.mobile.android.feature.promotion.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.feature.promotion.data.CouponsRepositoryImpl
import com.renmero.mobile.android.feature.promotion.domain.CouponsRepository

@StabilityInferred(parameters = 0)
class UpdateCouponsOnboardingStateUseCase(couponsRepository: CouponsRepositoryImpl) {

    private val couponsRepository: CouponsRepository = couponsRepository

    /** Keeps the onboarding card closed from now on. */
    fun onboardingDismissed() = couponsRepository.resetOnboardingState()
}
