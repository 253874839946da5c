/*
 * Adapts the generic Navigator interface to the promotion activity launcher by unpacking
 * PromotionActivityParams into the launcher's arguments.
 */
package com.renmero.mobile.android.feature.browse.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.promotion.navigation.PromotionActivityLauncherImpl
import com.renmero.mobile.android.lib.browse.navigation.PromotionActivityParams

class BrowseToPromotionNavigator(
    private val launcher: PromotionActivityLauncherImpl,
) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Any other Params type throws IllegalArgumentException; matching params pass the
        // activity, promotion id, promotion type and uuid to the launcher in that order.
        if (params is PromotionActivityParams) {
            launcher.launch(
                params.activity,
                params.promotionId,
                params.promotionType,
                params.uuid,
            )
        } else {
            throw IllegalArgumentException("BrowseToPromotionNavigator requires PromotionActivityParams")
        }
    }
}
