package com.renmero.mobile.android.lib.promotion.domain

import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.domain.SortOption

/**
 * itemGroups holds items typed as Any, so callers must check or cast each item before using it.
 */
data class Promotion(
    val promotionReference: PromotionReference,
    val promotionType: PromotionType,
    val presentationMode: PresentationMode,
    val shortDescription: String,
    val longDescription: String,
    val available: Boolean,
    val sortOptions: List<SortOption>,
    val promotionPageType: PromotionPageType,
    val itemGroups: List<ItemGroup<Any>>,
) {
    /**
     * The group is generic over its item type, and requiredQuantity is stored as given without a
     * range check.
     */
    data class ItemGroup<T>(
        val requiredQuantity: Int,
        val items: List<T>,
        val displayName: String?,
    )
}
