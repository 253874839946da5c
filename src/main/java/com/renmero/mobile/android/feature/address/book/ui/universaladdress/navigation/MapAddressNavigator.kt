/*
 * Opens the add-address map screen. navigate accepts only MapAddressNavigationParams and throws
 * IllegalArgumentException otherwise. It then calls AddAddressMapActivity.start with
 * params.fromActivity, the only value it reads from the params. The injected launcher serves just
 * as the apply receiver.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.address.map.ui.AddAddressMapActivity
import com.renmero.mobile.android.lib.address.navigation.MapAddressNavigationParams

internal class MapAddressNavigator(
    private val mapAddressLauncher: MapAddressLauncher
) : Navigator {

    override fun navigate(params: Navigator.Params) {
        if (params !is MapAddressNavigationParams) {
            throw IllegalArgumentException("This Navigator requires params to MapAddressNavigationParams")
        }

        mapAddressLauncher.apply {
            with(params) {
                AddAddressMapActivity.start(fromActivity)
            }
        }
    }
}
