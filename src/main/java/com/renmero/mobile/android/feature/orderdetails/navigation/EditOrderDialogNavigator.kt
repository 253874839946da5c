/*
 * Adapts the generic Navigator contract to the edit-order dialog launcher given at construction.
 */
package com.renmero.mobile.android.feature.orderdetails.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.order.navigator.EditOrderDialogLauncherImpl
import com.renmero.mobile.android.lib.orderdetails.navigation.EditOrderDialogParams

class EditOrderDialogNavigator(launcher: EditOrderDialogLauncherImpl) : Navigator {

    /**
     * Held as the interface type, so this class calls only launch on it.
     */
    private val launcher: EditOrderDialogLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException here and the launcher is not
        // called; afterwards params is smart-cast for launch.
        require(params is EditOrderDialogParams) { "This navigator requires EditOrderDialogParams" }

        launcher.launch(params)
    }
}
