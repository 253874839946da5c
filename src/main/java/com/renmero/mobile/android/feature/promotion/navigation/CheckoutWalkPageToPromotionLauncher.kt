/*
 * Opens the promotion screen from the checkout walk page. It packs the caller's params into
 * PromotionFragmentArgs and hands the bundle to MainActivity, which starts navigation along the
 * promotion action from params.fromActivity.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs
import com.renmero.mobile.android.lib.promotion.navigation.CheckoutWalkPageToPromotionParams

class CheckoutWalkPageToPromotionLauncher {
    fun launch(params: CheckoutWalkPageToPromotionParams) {
        // params.uuid is passed on as sourceEventId. The promotion id, type and source are
        // forwarded unchanged.
        MainActivity.startNavigationWithArgs(
            params.fromActivity,
            R.id.actionToPromotionFragment,
            PromotionFragmentArgs(
                promotionId = params.promotionId,
                promotionType = params.promotionType,
                sourceEventId = params.uuid,
                source = params.source
            ).toBundle()
        )
    }
}
