/*
 * Opens the promotion screen from order details. It builds PromotionFragmentArgs from the params'
 * id and type, then starts MainActivity at the promotion action.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs
import com.renmero.mobile.android.lib.promotion.navigation.OrderDetailsToPromotionParams

class OrderDetailsToPromotionLauncher {

    fun launch(params: OrderDetailsToPromotionParams) {
        // No checkout walk uuid exists on this path, so checkoutWalkUuid is passed as an explicit
        // null.
        val args = PromotionFragmentArgs(params.promotionId, params.promotionType, checkoutWalkUuid = null)

        // This uses startWithDestination, whereas the other activity-based launchers here use
        // startNavigationWithArgs.
        MainActivity.startWithDestination(
            params.fromActivity,
            R.id.actionToPromotionFragment,
            args.toBundle()
        )
    }
}
