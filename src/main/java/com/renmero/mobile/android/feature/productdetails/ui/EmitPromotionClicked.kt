/*
 * Forwards a tapped promotion's reference and type unchanged as a PromotionClickedEvent on
 * mutableEvents, suspending until the emit completes.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference

internal suspend fun ProductDetailsViewModel.emitPromotionClicked(
    promotionReference: PromotionReference,
    promotionType: PromotionType,
) {
    mutableEvents.emit(ProductDetailsEvent.PromotionClickedEvent(promotionReference, promotionType))
}
