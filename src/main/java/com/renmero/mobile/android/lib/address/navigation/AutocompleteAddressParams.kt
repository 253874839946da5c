/*
 * Carries only the starting activity and resolves to AutocompleteAddressRoute. Its empty companion
 * lets extensions be declared on the type.
 */
package com.renmero.mobile.android.lib.address.navigation

import android.app.Activity

import com.renmero.mobile.android.core.common.navigation.Navigator

public class AutocompleteAddressParams(public val fromActivity: Activity) : Navigator.Params {
    override val route: Navigator.Route get() = AutocompleteAddressRoute

    public companion object {}
}
