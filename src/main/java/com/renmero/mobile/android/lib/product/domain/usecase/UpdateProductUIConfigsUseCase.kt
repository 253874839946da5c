/*
 * Keeps the product UI configs repository and a feature-flag checker as private state; the checker
 * arrives as the concrete implementation but is stored as its interface type.
 */
package com.renmero.mobile.android.lib.product.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.lib.product.domain.repository.ProductUIConfigsRepository

class UpdateProductUIConfigsUseCase(
    private val repository: ProductUIConfigsRepository,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
}
