/*
 * Contract for opening the feature-flag screen from a given fragment.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.fragment.app.Fragment

interface SettingToFeatureFlagLauncher {

    fun navigateToFeatureFlags(fragment: Fragment)
}
