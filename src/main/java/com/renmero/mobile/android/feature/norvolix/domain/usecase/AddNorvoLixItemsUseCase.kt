/*
 * Asks the repository to add NorvoLix items, passing the optional order id as the analytics
 * source. The ENABLE_BASKET_SPLIT_API flag decides whether the items go to the active cart.
 */
package com.renmero.mobile.android.feature.norvolix.domain.usecase

import app.feature.manager.FeatureFlag.ENABLE_BASKET_SPLIT_API
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.norvolix.data.NorvoLixRepository
import java.util.UUID
import javax.inject.Inject

@OpenForTesting
class AddNorvoLixItemsUseCase @Inject constructor(
    private val repository: NorvoLixRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {

    /**
     * Injected as the concrete implementation but stored as the IsFeatureEnabledUseCase interface.
     */
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled

    suspend operator fun invoke(orderId: UUID?) {
        // The flag is read on each invocation rather than once at construction.
        repository.addNorvoLixItems(
            analyticsSourceId = orderId,
            addToActiveCart = isFeatureEnabled(ENABLE_BASKET_SPLIT_API),
        )
    }
}
