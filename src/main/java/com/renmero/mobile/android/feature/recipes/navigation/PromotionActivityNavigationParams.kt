/*
 * Carries the source activity and the promotion identity needed to open a promotion screen.
 * ShopForIngredientsToPromotionNavigator unpacks it and passes uuid through as the promotion entry
 * point, which may be null.
 */
package com.renmero.mobile.android.feature.recipes.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import java.util.UUID

data class PromotionActivityNavigationParams(
    val fromActivity: Activity,
    val promotionReference: PromotionReference,
    val promotionType: PromotionType,
    val uuid: UUID?,
) : Navigator.Params {
    /**
     * Always yields the singleton ShopForIngredientsToPromotionNavigatorRoute.
     */
    override val route: Navigator.Route
        get() = ShopForIngredientsToPromotionNavigatorRoute
}
