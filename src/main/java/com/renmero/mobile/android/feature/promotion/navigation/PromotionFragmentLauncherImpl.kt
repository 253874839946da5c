/*
 * Navigates to the promotion screen inside the current fragment's navigation graph rather than
 * through MainActivity. launch packs the id, type and optional uuid into PromotionFragmentArgs and
 * hands the bundle to navigateSafelyWithArgs.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.util.navigation.navigateSafelyWithArgs
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs
import com.renmero.mobile.android.lib.promotion.navigation.PromotionFragmentLauncher
import java.util.UUID

class PromotionFragmentLauncherImpl : PromotionFragmentLauncher {

    /**
     * The uuid becomes sourceEventId and may be null, while source keeps its default.
     * findNavController throws IllegalStateException for a fragment outside a NavHost.
     */
    override fun launch(fragment: Fragment, promotionType: PromotionType, promotionId: PromotionReference, uuid: UUID?) {
        fragment.findNavController().navigateSafelyWithArgs(
            fragment,
            R.id.actionToPromotionFragment,
            PromotionFragmentArgs(promotionId = promotionId, promotionType = promotionType, sourceEventId = uuid).toBundle()
        )
    }
}
