/*
 * Wraps a feature-flag checker and exposes it publicly as the IsFeatureEnabledUseCase interface,
 * though the constructor requires the concrete implementation.
 */
package com.renmero.mobile.android.lib.product.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl

class ShouldProductImpressionBeReportedToFirebaseUseCase(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {
    val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
}
