/*
 * Bridges the generic Navigator interface to EditOrderToOrderDetailsLauncher. The params must be
 * EditOrderToOrderDetailsParams, otherwise require throws IllegalArgumentException; matching
 * params are passed through unchanged.
 */
package com.renmero.mobile.android.feature.basket.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.basket.domain.navigation.EditOrderToOrderDetailsParams

class EditOrderToOrderDetailsNavigator(
    launcher: EditOrderToOrderDetailsLauncherImpl
) : Navigator {

    private val launcher: EditOrderToOrderDetailsLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        require(params is EditOrderToOrderDetailsParams) { "This navigator requires EditOrderToOrderDetailsParams" }
        launcher.launch(params)
    }
}
