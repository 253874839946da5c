/*
 * Navigator params for opening a promotion from slot confirmation, carrying the source Fragment,
 * promotion type, reference and an optional UUID. The route is fixed to
 * SlotConfirmationToPromotionRoute.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.service.analytics.events.PageViewEvent
import java.util.UUID

class SlotConfirmationToPromotionParams(
    val fragment: Fragment,
    val promotionType: PromotionType,
    val promotionId: PromotionReference,
    val uuid: UUID?,
) : Navigator.Params {
    /**
     * Fixed at null, since no constructor argument sets it.
     */
    val source: PageViewEvent.Source? = null
    override val route: Navigator.Route = SlotConfirmationToPromotionRoute
}
