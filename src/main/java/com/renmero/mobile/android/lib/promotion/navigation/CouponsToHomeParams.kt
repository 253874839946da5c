/*
 * Navigator params that carry the source Fragment. The route getter returns the CouponsToHomeRoute
 * singleton on every read.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.navigation.Navigator

class CouponsToHomeParams(val fragment: Fragment) : Navigator.Params {
    override val route: Navigator.Route
        get() = CouponsToHomeRoute
}
