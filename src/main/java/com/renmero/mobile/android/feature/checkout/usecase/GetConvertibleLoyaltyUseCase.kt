/*
 * Fetches convertible loyalty for checkout, picking the repository source by the
 * ENABLE_BASKET_SPLIT_API flag. The flag is checked on every invocation rather than at
 * construction. The repository's Result is passed straight through, and no basket state is
 * touched.
 */
package com.renmero.mobile.android.feature.checkout.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.checkout.model.loyalty.LoyaltyRepository
import com.renmero.mobile.android.lib.loyalty.domain.model.ConvertibleLoyalty

class GetConvertibleLoyaltyUseCase(
    private val loyaltyRepository: LoyaltyRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {

    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * The cart's loyalty with the Basket Split API, else the basket's.
     */
    suspend operator fun invoke(): Result<ConvertibleLoyalty, Throwable> =
        if (isFeatureEnabled(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
            // Flag on: cart-level loyalty.
            loyaltyRepository.getCartConvertibleLoyalty()
        } else {
            // Flag off: the basket's loyalty.
            loyaltyRepository.getConvertibleLoyalty()
        }
}
