/*
 * Routes promotion navigation from the shop-for-ingredients flow to PromotionActivityLauncherImpl.
 * It accepts only PromotionActivityNavigationParams.
 */
package com.renmero.mobile.android.feature.recipes.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.promotion.navigation.PromotionActivityLauncherImpl

class ShopForIngredientsToPromotionNavigator(
    private val promotionActivityLauncher: PromotionActivityLauncherImpl,
) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Other params types throw IllegalArgumentException before any launch.
        if (params !is PromotionActivityNavigationParams) {
            throw IllegalArgumentException("This navigator requires ProductDetailsParams")
        }

        // promotionReference is passed as promotionId, and the nullable uuid is passed as
        // promotionEntryPoint.
        promotionActivityLauncher.launch(
            fromActivity = params.fromActivity,
            promotionId = params.promotionReference,
            promotionType = params.promotionType,
            promotionEntryPoint = params.uuid,
        )
    }
}
