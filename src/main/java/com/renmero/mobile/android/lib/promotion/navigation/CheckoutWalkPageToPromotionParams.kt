/*
 * Holds the arguments for moving from the checkout walk page to a promotion: the promotion
 * reference, its type and an optional UUID. Its route is fixed to the
 * CheckoutWalkPageToPromotionRoute object.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class CheckoutWalkPageToPromotionParams(
    fromActivity: FragmentActivity,
    val promotionId: PromotionReference,
    val promotionType: PromotionType,
    val uuid: UUID?,
) : Navigator.Params {
    /**
     * Exposed only as an Activity, though callers must pass a FragmentActivity.
     */
    val fromActivity: Activity = fromActivity
    val source: PageViewEvent.Source? = null
    override val route: Navigator.Route = CheckoutWalkPageToPromotionRoute
}
