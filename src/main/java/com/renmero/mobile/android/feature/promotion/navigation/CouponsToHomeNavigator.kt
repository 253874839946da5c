/*
 * Bridges Navigator to the coupon-to-home launcher. navigate requires CouponsToHomeParams and
 * passes only its fragment along.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.promotion.navigation.CouponsToHomeLauncher
import com.renmero.mobile.android.lib.promotion.navigation.CouponsToHomeParams

class CouponsToHomeNavigator(
    launcher: CouponToHomeLauncherImpl
) : Navigator {
    /**
     * The constructor takes the concrete CouponToHomeLauncherImpl, but the field is typed as the
     * CouponsToHomeLauncher interface, so navigate depends only on that contract.
     */
    private val launcher: CouponsToHomeLauncher = launcher

    override fun navigate(params: Navigator.Params) {
        launcher.launch(
            requireNotNull(params as? CouponsToHomeParams) { "This navigator requires PromotionFragmentParams" }
                .fragment
        )
    }
}
