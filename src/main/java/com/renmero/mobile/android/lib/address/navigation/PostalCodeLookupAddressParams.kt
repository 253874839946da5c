/*
 * Wraps only the starting activity for navigation to PostalCodeLookupAddressRoute and carries no
 * result launcher.
 */
package com.renmero.mobile.android.lib.address.navigation

import android.app.Activity

import com.renmero.mobile.android.core.common.navigation.Navigator

public class PostalCodeLookupAddressParams(public val fromActivity: Activity) : Navigator.Params {
    override val route: Navigator.Route get() = PostalCodeLookupAddressRoute
}
