/*
 * Turns one promoted product's identifiers and promotion details into the ordered list of page
 * component fields for a promotion impression, converting both sequence numbers to decimal text.
 */
package com.renmero.mobile.android.service.analytics.events

import com.renmero.mobile.android.core.common.reference.PromotionReference

object PromoImpressionMapper {
    /**
     * Field order is fixed: promotion id, text, type and sequence first, then product id and
     * sequence, then presentation; a productSequence of 3 becomes the value "3".
     */
    fun buildPromoFields(
        productId: String,
        productSequence: Int,
        reference: PromotionReference,
        promotionText: String,
        promotionType: String,
        promotionSequence: Int,
        promotionPresentation: String,
    ) = listOf(
        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.PROMOTION_ID, reference.value),
        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.PROMOTION_TEXT, promotionText),
        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.PROMOTION_TYPE, promotionType),
        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.PROMOTION_SEQUENCE, promotionSequence.toString()),
        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.PRODUCT_ID, productId),
        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.PRODUCT_SEQUENCE, productSequence.toString()),
        PageComponentEvent.PageComponent.Field(PageComponentEvent.PageComponent.Field.Type.PROMOTION_PRESENTATION, promotionPresentation),
    )
}
