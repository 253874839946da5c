/*
 * Contract for navigating from a fragment to the order screen. It takes a clearBackStack flag, and
 * what that flag does is up to the implementation.
 */
package com.renmero.mobile.android.feature.settings.navigation

import androidx.fragment.app.Fragment

interface SettingToOrderLauncher {
    fun navigateToOrder(fragment: Fragment, clearBackStack: Boolean)
}
