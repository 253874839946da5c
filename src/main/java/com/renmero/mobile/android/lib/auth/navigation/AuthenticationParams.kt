/*
 * Navigation parameters that pair the fragment to show with AuthenticationRoute, and carry a
 * container id that is always null.
 */
package com.renmero.mobile.android.lib.auth.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator

class AuthenticationParams(val fragment: Fragment) : Navigator.Params {
    val containerId: Int? = null

    override val route: Navigator.Route = AuthenticationRoute
}
