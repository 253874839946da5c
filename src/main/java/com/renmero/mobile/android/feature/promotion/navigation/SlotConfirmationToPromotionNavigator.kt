/*
 * Adapts Navigator to SlotConfirmationToPromotionLauncher and forwards params only when they are
 * SlotConfirmationToPromotionParams.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.promotion.navigation.SlotConfirmationToPromotionParams

class SlotConfirmationToPromotionNavigator(
    private val launcher: SlotConfirmationToPromotionLauncher
) : Navigator {

    /**
     * Any other params type makes requireNotNull throw IllegalArgumentException before the
     * launcher runs.
     */
    override fun navigate(params: Navigator.Params) {
        launcher.launch(
            requireNotNull(params as? SlotConfirmationToPromotionParams) { "This navigator requires PromotionParams" }
        )
    }
}
