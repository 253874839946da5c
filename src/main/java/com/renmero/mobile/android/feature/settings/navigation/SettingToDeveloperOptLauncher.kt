/*
 * Contract for opening developer options from a given fragment.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.fragment.app.Fragment

interface SettingToDeveloperOptLauncher {
    fun navigateToDeveloperOptions(fragment: Fragment)
}
