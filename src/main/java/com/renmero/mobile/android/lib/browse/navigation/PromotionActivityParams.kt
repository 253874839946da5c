/*
 * Navigation params for opening a promotion from an activity rather than a fragment. They carry
 * the promotion reference, its type and an optional uuid, and the route is always
 * BrowseToPromotionRoute.
 */
package com.renmero.mobile.android.lib.browse.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import java.util.UUID

class PromotionActivityParams(
    activity: Activity,
    val promotionId: PromotionReference,
    val promotionType: PromotionType,
    val uuid: UUID? = null
) : Navigator.Params {

    override val route: BrowseToPromotionRoute = BrowseToPromotionRoute

    val activity: Activity = activity
}
