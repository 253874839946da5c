/*
 * Describes one promotion: an optional reference, four optional description variants, whether it
 * targets a single item, and an item group count.
 */
package com.renmero.mobile.android.common.domain.model

import com.renmero.mobile.android.core.common.reference.PromotionReference

data class PromotionData(
    val id: PromotionReference?,
    val longDescription: PromotionDescription?,
    val shortDescription: PromotionDescription?,
    val savingDescription: PromotionDescription?,
    val miniDescription: PromotionDescription?,
    val singleItemPromotion: Boolean,
    val itemGroupCount: Int,
)
