/*
 * Adapts Navigator to the fragment launcher. navigate demands PromotionFragmentParams and spreads
 * its fragment, type, id and uuid into launch.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentLauncher
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentParams

class PromotionNavigator(
    launcher: PromotionFragmentLauncherImpl
) : Navigator {
    /**
     * The field is typed as the PromotionFragmentLauncher interface, even though the constructor
     * takes the concrete implementation.
     */
    private val launcher: PromotionFragmentLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        // Inside run, the names fragment, promotionType, promotionId and uuid resolve to
        // properties of the cast params.
        requireNotNull(params as? PromotionFragmentParams) { "This navigator requires PromotionFragmentParams" }
            .run { launcher.launch(fragment, promotionType, promotionId, uuid) }
    }
}
