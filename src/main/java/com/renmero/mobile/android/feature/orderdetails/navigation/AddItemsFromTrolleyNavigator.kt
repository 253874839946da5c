/*
 * Adapts the generic Navigator contract to the add-items-from-trolley launcher given at
 * construction.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.order.navigator.AddItemsFromTrolleyLauncherImpl
import com.renmero.mobile.android.lib.orderdetails.navigation.AddItemsFromTrolleyParams

class AddItemsFromTrolleyNavigator(launcher: AddItemsFromTrolleyLauncherImpl) : Navigator {

    /**
     * Held as the interface type, so this class calls only launch on it.
     */
    private val launcher: AddItemsFromTrolleyLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException here, before the launcher is
        // called; the smart cast that follows lets params go straight to launch.
        require(params is AddItemsFromTrolleyParams) { "This navigator requires AddItemsFromTrolleyParams" }

        launcher.launch(params)
    }
}
