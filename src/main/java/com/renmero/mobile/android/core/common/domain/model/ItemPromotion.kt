/*
 * Describes one promotion on an item. It links the internal and retailer promotion references with
 * the promotion's type and presentation mode, and is parcelable so it can be passed between
 * components.
 */
package com.renmero.mobile.android.core.common.domain.model

import android.os.Parcelable
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemPromotion(
    val promotionId: PromotionReference,
    val description: String,
    val promotionType: PromotionType,
    val presentationMode: PresentationMode,
    val retailerPromotionId: RetailerPromotionReference,
) : Parcelable {

    companion object {

        /**
         * Builds a new promotion with the given type. The presentation mode stays the same unless
         * one is passed, and both ids and the description are always kept.
         */
        fun copy(
            promotion: ItemPromotion,
            promotionType: PromotionType,
            presentationMode: PresentationMode = promotion.presentationMode,
        ) = ItemPromotion(
            promotion.promotionId,
            promotion.description,
            promotionType,
            presentationMode,
            promotion.retailerPromotionId,
        )
    }
}
