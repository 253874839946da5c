package com.renmero.mobile.android.lib.promotion.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import java.util.UUID

interface PromotionActivityLauncher {

    /**
     * The entry point may be null, as in PromotionActivityParams and the promotion screen's args.
     */
    fun launch(
        fromActivity: Activity,
        promotionId: PromotionReference,
        promotionType: PromotionType,
        promotionEntryPoint: UUID?,
    )
}
