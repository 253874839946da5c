/*
 * Stateless route type. Its companion holds the one instance that SettingToSwitchEnvironmentParams
 * returns as its route.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.navigation.Navigator

@StabilityInferred(parameters = 1)
internal class SettingToSwitchEnvironmentRoute : Navigator.Route {

    companion object {
        val instance = SettingToSwitchEnvironmentRoute()
    }
}
