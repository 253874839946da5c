/*
 * Describes a navigation request to the settings screen: it holds the fragment to navigate from,
 * always asks for the screen to be added to the back stack, and points the navigator at
 * SettingsRoute.
 */
package com.renmero.mobile.android.lib.settings.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator

class SettingsParams(
    val fromFragment: Fragment
) : Navigator.Params {
    val addToBackStack: Boolean = true

    override val route: Navigator.Route
        get() = SettingsRoute
}
