/*
 * Emits an open-promotion event built from the tapped reference, the promotion's type and the
 * caller-supplied page view id, which may be null.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.promotionTypeOf
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitEvent
import java.util.UUID

internal suspend fun BasketSplitViewModel.onPromotionClickedAction(
    reference: PromotionReference,
    promotion: ProductItem,
    pageViewId: UUID?,
) {
    // The type is derived from the product item here, so the event carries only the type, not the
    // item.
    val promotionType = promotion.promotionTypeOf()
    eventFlow.emit(BasketSplitEvent.OpenPromotionDetails(reference, promotionType, pageViewId))
}
