/*
 * Holds a LoyaltyRepository and a feature-flag check but defines no operations, so constructing it
 * only stores these dependencies.
 */
package com.renmero.mobile.android.feature.checkout.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.checkout.model.loyalty.LoyaltyRepository

class GetApplicableLoyaltyUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {

    /**
     * Typed as the interface, so only its members are reachable here.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
}
