/*
 * Adapts the generic Navigator interface to the basket screen: it checks that the params are
 * BasketParams and spreads their fields into BasketLauncher.launchBasket.
 */
package com.renmero.mobile.android.feature.basket.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketLauncher
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketParams

class BasketNavigator(
    launcher: BasketLauncherImpl
) : Navigator {

    private val launcher: BasketLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException. After this check params is
        // smart-cast, so its BasketParams fields can be read.
        require(params is BasketParams) { "This navigator requires BasketParams" }
        launcher.launchBasket(
            params.context,
            params.time,
            params.showHeader,
            params.showFooter,
            params.showSavings,
            params.minimumThreshold,
            params.remainingAmount,
            params.editOrderResult
        )
    }
}
