/*
 * Holds a feature-flag use case, taking the concrete implementation but exposing it only through
 * its interface type.
 */
package com.renmero.mobile.android.service.analytics.mapper

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl

class BasketToPageAttributesEventMapper constructor(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) {
    /**
     * Java callers see this as a plain public field with no getter.
     */
    @JvmField
    val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled
}
