/*
 * Maps product promotion DTOs to domain item promotions, singly or the first of a list.
 */
package app.domain.mapper

import p.a.a.a.a0.i.checkout.PromotionType
import app.product.remote.dto.ProductPromotionDto
import app.product.remote.dto.PromoType
import com.renmero.mobile.android.common.domain.model.ItemPromotion
import com.renmero.mobile.android.common.reference.PromotionReference

object PromotionMapper {

    /**
     * A null or empty list gives null; otherwise only element 0 is mapped.
     */
    fun toFirstItemPromotion(promotions: List<ProductPromotionDto>?): ItemPromotion? =
        promotions?.let { if (promotions.isEmpty()) null else promotions[0] }?.let { toItemPromotion(it) }

    /**
     * promotionId, description and type are required; a missing one throws NullPointerException.
     */
    fun toItemPromotion(dto: ProductPromotionDto): ItemPromotion =
        ItemPromotion(
            promotionId = dto.promotionId!!,
            description = dto.description!!,
            promotionType = dto.type!!.getType()
        )

    /**
     * Each promo type maps to the same-named checkout type.
     */
    private fun PromoType.getType(): PromotionType {
        return when (this) {
            PromoType.LOYALTY -> PromotionType.LOYALTY
            PromoType.DELIVERY -> PromotionType.DELIVERY
            PromoType.OFFER -> PromotionType.OFFER
        }
    }
}
