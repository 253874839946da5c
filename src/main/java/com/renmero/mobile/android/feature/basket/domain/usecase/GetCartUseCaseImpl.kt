package com.renmero.mobile.android.feature.basket.domain.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.lib.basket.domain.usecase.GetCartUseCase
import com.renmero.mobile.core.basket.data.BasketManager

class GetCartUseCaseImpl(
    private val basketManager: BasketManager,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl
) : GetCartUseCase {

    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * Method to handle initiating getCart loading state
     *
     * @param ignoreCache flag to indicate whether to force refresh cart or not
     */
    override suspend fun getCart(ignoreCache: Boolean) {
        // Nothing is returned. Callers observe BasketManager. The same ignoreCache value goes to
        // clearBasketSuspend under the split API, otherwise to setLoadingState.
        if (isFeatureEnabledUseCase(FeatureFlag.ENABLE_BASKET_SPLIT_API)) {
            basketManager.clearBasketSuspend(ignoreCache)
        } else {
            basketManager.setLoadingState(ignoreCache)
        }
    }
}
