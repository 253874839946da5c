/*
 * Returns the item's lead promotion type, using OFFER when that lookup yields null.
 */
package com.renmero.mobile.android.core.common.domain.model

fun ProductItem.promotionTypeOf(): PromotionType {
    return this.leadPromotion?.promotionType ?: PromotionType.OFFER
}
