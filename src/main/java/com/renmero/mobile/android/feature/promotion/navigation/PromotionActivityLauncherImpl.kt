/*
 * Implements PromotionActivityLauncher by starting MainActivity navigation to the promotion screen
 * from a given activity.
 */
package com.renmero.mobile.android.feature.promotion.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.feature.promotion.ui.PromotionFragmentArgs
import com.renmero.mobile.android.lib.promotion.navigation.PromotionActivityLauncher
import java.util.UUID

class PromotionActivityLauncherImpl : PromotionActivityLauncher {

    /**
     * promotionEntryPoint may be null. It is handed to PromotionFragmentArgs positionally after
     * the id and type, and the args are bundled for MainActivity.
     */
    override fun launch(
        fromActivity: Activity,
        promotionId: PromotionReference,
        promotionType: PromotionType,
        promotionEntryPoint: UUID?,
    ) {
        MainActivity.startNavigationWithArgs(
            fromActivity,
            R.id.actionToPromotionFragment,
            PromotionFragmentArgs(promotionId, promotionType, promotionEntryPoint).toBundle()
        )
    }
}
