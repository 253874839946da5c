package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.webservices.server.ServerSettings

/**
 * Depends on both the feature-flag check and the server settings.
 */
class IsSwitchEnvironmentEnabledUseCase(
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val serverSettings: ServerSettings
)
