/*
 * Navigator params for opening a promotion from order details, carrying the promotion reference
 * and type. The route getter returns the OrderDetailsToPromotionRoute singleton.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference

class OrderDetailsToPromotionParams(
    fromActivity: FragmentActivity,
    val promotionId: PromotionReference,
    val promotionType: PromotionType,
) : Navigator.Params {
    /**
     * Narrowed to Activity for readers, while the constructor still requires a FragmentActivity.
     */
    val fromActivity: Activity = fromActivity
    override val route: Navigator.Route
        get() = OrderDetailsToPromotionRoute
}
