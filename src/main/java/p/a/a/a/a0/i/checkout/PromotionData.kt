/*
 * Holds a promotion's reference, four optional descriptions, whether it applies to a single item,
 * and an item group count.
 */
package p.a.a.a.a0.i.checkout

import com.renmero.mobile.android.common.reference.PromotionReference

data class PromotionData(
    val id: PromotionReference,
    val longDescription: String?,
    val shortDescription: String?,
    val savingDescription: String?,
    val miniDescription: String?,
    val singleItemPromotion: Boolean,
    val itemGroupCount: Int
)
