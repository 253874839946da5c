/*
 * Opens CNCLocationsMapActivity with no extras through the result launcher carried in
 * CNCLocationsMapParams. Any other params type throws IllegalArgumentException before an Intent is
 * built.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation

import android.content.Intent
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.address.delivery.ui.map.CNCLocationsMapActivity
import com.renmero.mobile.android.lib.address.navigation.CNCLocationsMapParams

internal class CNCLocationsMapNavigator : Navigator {
    override fun navigate(params: Navigator.Params) {
        if (params !is CNCLocationsMapParams) {
            throw IllegalArgumentException("This navigator requires CNCLocationsMapParams")
        }
        Intent(params.activity, CNCLocationsMapActivity::class.java)
            .let { params.resultLauncher.launch(it) }
    }
}
