/*
 * Wraps only the starting activity for navigation to MapAddressRoute and carries no result
 * launcher.
 */
package com.renmero.mobile.android.lib.address.navigation

import android.app.Activity

import com.renmero.mobile.android.core.common.navigation.Navigator

public class MapAddressNavigationParams(public val fromActivity: Activity) : Navigator.Params {
    override val route: Navigator.Route get() = MapAddressRoute
}
