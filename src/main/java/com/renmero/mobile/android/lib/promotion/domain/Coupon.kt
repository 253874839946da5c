/*
 * Coupon model holding a promotion reference, texts, products shown by image and name, and an
 * optional due date.
 */
package com.renmero.mobile.android.lib.promotion.domain

import com.renmero.mobile.android.core.common.reference.PromotionReference

data class Coupon(
    val promotionReference: PromotionReference,
    val value: String,
    val description: String,
    val imageIds: List<CouponProduct>,
    val dueDate: String?,
) {
    data class CouponProduct(
        val imageUrl: String,
        val productName: String,
    )
}
