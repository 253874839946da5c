/*
 * Contract for moving from the settings screen to account settings, given the current fragment.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.fragment.app.Fragment

interface SettingToAccountSettingLauncher {

    fun navigateToAccountSetting(fragment: Fragment)
}
