/*
 * Holds the server settings and logout actions it is constructed with, as private properties, in a
 * class without a body.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.core.common.logout.LogoutActions
import com.renmero.mobile.android.core.webservices.server.ServerSettings

class SwitchEnvironmentUseCase(
    private val serverSettings: ServerSettings,
    private val logoutActions: LogoutActions
)
