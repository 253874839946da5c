/*
 * Contract for moving a given fragment to the switch-environment destination.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.fragment.app.Fragment

interface SettingToSwitchEnvironmentLauncher {

    fun navigateToSwitchEnvironment(fragment: Fragment)
}
