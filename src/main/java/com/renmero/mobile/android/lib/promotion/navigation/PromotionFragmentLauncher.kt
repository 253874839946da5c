/*
 * A contract for opening a promotion from a Fragment, taking the type before the reference and an
 * entry-point UUID that may be null.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import java.util.UUID

interface PromotionFragmentLauncher {

    fun launch(
        fromFragment: Fragment,
        promotionType: PromotionType,
        promotionId: PromotionReference,
        promotionEntryPoint: UUID?,
    )

    /**
     * An empty companion that gives other code a place to attach extension members.
     */
    companion object
}
