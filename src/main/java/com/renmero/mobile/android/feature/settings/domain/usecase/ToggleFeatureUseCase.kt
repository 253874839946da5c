/*
 * Holds a Dagger Lazy of unspecified type, the feature-enabled check and the user feature update
 * step; the Lazy creates its value only when get is first called.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.featureflags.domain.usecase.updateuserfeature.UpdateUserFeatureUseCase
import dagger.Lazy

class ToggleFeatureUseCase(
    private val pushModuleApiLazy: Lazy<*>,
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val updateUserFeature: UpdateUserFeatureUseCase
)
