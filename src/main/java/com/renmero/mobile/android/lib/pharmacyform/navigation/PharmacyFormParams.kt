/*
 * Navigation parameters that carry the starting activity and always resolve to the pharmacy form
 * route.
 */
package com.renmero.mobile.android.lib.pharmacyform.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator

class PharmacyFormParams(
    val fromActivity: Activity,
) : Navigator.Params {

    override val route: Navigator.Route
        get() = PharmacyFormRoute
}
