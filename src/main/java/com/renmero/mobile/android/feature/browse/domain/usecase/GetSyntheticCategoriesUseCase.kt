/*
 * Holds Resources and a feature-flag checker as public properties, but declares no methods of its
 * own.
 */
package com.renmero.mobile.android.feature.browse.domain.usecase

import android.content.res.Resources
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl

class GetSyntheticCategoriesUseCase(
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    val resources: Resources,
) {
    /**
     * Widens the constructor's Impl argument to the IsFeatureEnabledUseCase interface type.
     */
    val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
}
