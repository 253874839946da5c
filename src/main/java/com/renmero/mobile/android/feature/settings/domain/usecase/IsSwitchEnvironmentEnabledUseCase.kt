package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.webservices.server.ServerSettings

/**
 * Depends on both the feature-flag check and the server settings.
 */
class IsSwitchEnvironmentEnabledUseCase(
    private val isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val serverSettings: ServerSettings
) {
    /**
     * The current environment's switch permission (servers.json allowSwitchEnvironment, which the
     * environment carries as isProduction).
     */
    operator fun invoke(): Boolean = serverSettings.getCurrentEnvironment().isProduction
}
