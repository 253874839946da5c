package com.renmero.mobile.android.lib.promotion.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import java.util.UUID

interface PromotionActivityLauncher {

    /**
     * The entry point is non-null here, unlike in PromotionFragmentLauncher.
     */
    fun launch(
        fromActivity: Activity,
        promotionId: PromotionReference,
        promotionType: PromotionType,
        promotionEntryPoint: UUID,
    )
}
