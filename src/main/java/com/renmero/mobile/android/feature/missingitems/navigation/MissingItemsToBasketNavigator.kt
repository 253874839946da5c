/*
 * Sends the user from missing items to the basket by passing the given activity to the basket
 * launcher, with every other argument left null or false.
 */
package com.renmero.mobile.android.feature.missingitems.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.basket.navigation.BasketLauncherImpl
import com.renmero.mobile.android.lib.basket.domain.navigation.BasketLauncher

class MissingItemsToBasketNavigator(basketFragmentLauncher: BasketLauncherImpl) : Navigator {

    private val launcher: BasketLauncher = basketFragmentLauncher

    override fun navigate(params: Navigator.Params) {
        // Params of any other type throw IllegalArgumentException.
        val navParams = params as? MissingItemsBasketNavigationParams ?: throw IllegalArgumentException(
            "This navigator requires MissingItemsBasketNavigationParams"
        )

        launcher.launchBasket(navParams.fromActivity, null, false, false, false, null, null, null)
    }
}
