/*
 * Adapts the generic Navigator interface to CheckoutWalkPageToPromotionLauncher by casting the
 * incoming params to the checkout-walk type and forwarding them.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.promotion.navigation.CheckoutWalkPageToPromotionParams

class CheckoutWalkPageToPromotionNavigator(
    private val launcher: CheckoutWalkPageToPromotionLauncher
) : Navigator {

    /**
     * A Params object of any other type gives null from the safe cast, so requireNotNull throws
     * IllegalArgumentException instead of navigating.
     */
    override fun navigate(params: Navigator.Params) {
        launcher.launch(
            requireNotNull(params as? CheckoutWalkPageToPromotionParams) { "This navigator requires CheckoutWalkPageToPromotionParams" }
        )
    }
}
