/*
 * Navigator params for opening the promotion screen from a Fragment. The entry-point UUID defaults
 * to null when omitted, and the route is the PromotionRoute singleton.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import java.util.UUID

class PromotionFragmentParams(
    val fragment: Fragment,
    val promotionId: PromotionReference,
    val promotionType: PromotionType,
    val uuid: UUID? = null,
) : Navigator.Params {
    override val route: Navigator.Route = PromotionRoute
}
