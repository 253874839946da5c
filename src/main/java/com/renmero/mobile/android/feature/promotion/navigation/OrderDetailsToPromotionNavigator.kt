/*
 * Adapts Navigator to OrderDetailsToPromotionLauncher by casting params to
 * OrderDetailsToPromotionParams and forwarding them.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.promotion.navigation.OrderDetailsToPromotionParams

class OrderDetailsToPromotionNavigator(
    private val launcher: OrderDetailsToPromotionLauncher
) : Navigator {

    /**
     * A params object of another type fails the safe cast, so requireNotNull throws
     * IllegalArgumentException.
     */
    override fun navigate(params: Navigator.Params) {
        launcher.launch(
            requireNotNull(params as? OrderDetailsToPromotionParams) { "This navigator requires OrderDetailsToPromotionParams" }
        )
    }
}
