/*
 * Contract for navigating from a fragment using SettingsParams, which the implementation turns
 * into a navigation argument.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.lib.settings.navigation.SettingsParams

interface SettingsLauncher {

    fun navigateToSettings(fragment: Fragment, params: SettingsParams)
}
