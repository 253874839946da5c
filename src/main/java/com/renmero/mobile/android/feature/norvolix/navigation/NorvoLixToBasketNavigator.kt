/*
 * Handles navigation to the basket with a NorvoLix payload. navigate accepts only
 * NorvoLixToBasketNavigationParams, throwing IllegalArgumentException for anything else, and
 * passes its context and state to BasketLauncherImpl, held through the NorvoLixToBasketLauncher
 * interface.
 */
package com.renmero.mobile.android.feature.norvolix.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.basket.navigation.BasketLauncherImpl
import javax.inject.Inject

class NorvoLixToBasketNavigator @Inject constructor(
    norvoLixToBasketLauncher: BasketLauncherImpl,
) : Navigator {

    private val norvoLixToBasketLauncher: NorvoLixToBasketLauncher = norvoLixToBasketLauncher

    override fun navigate(params: Navigator.Params) {
        if (params !is NorvoLixToBasketNavigationParams) {
            throw IllegalArgumentException("This navigator requires NorvoLixToBasketNavigationParams")
        }
        norvoLixToBasketLauncher.launch(params.context, params.norvoLixState)
    }
}
