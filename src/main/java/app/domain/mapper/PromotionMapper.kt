package app.domain.mapper

import p.a.a.a.a0.i.checkout.PromotionType
import app.product.remote.dto.ProductPromotionDto
import com.renmero.mobile.android.common.domain.model.ItemPromotion
import com.renmero.mobile.android.common.reference.PromotionReference

object PromotionMapper {

    /**
     * Returns null when the list is null or empty. Otherwise only the first entry is mapped.
     */
    fun toFirstItemPromotion(promotions: List<ProductPromotionDto>?): ItemPromotion? =
        promotions?.let { if (promotions.isEmpty()) null else promotions[0] }?.let { toItemPromotion(it) }

    fun toItemPromotion(dto: ProductPromotionDto): ItemPromotion =
        ItemPromotion(
            id = dto.promotionId,
            description = dto.description,
            type = dto.promoType.getType()
        )

    /**
     * The when has no else branch, so a new DTO promotion type must be mapped here before the code
     * compiles.
     */
    private fun ProductPromotionDto.Type.getType(): PromotionType {
        return when (this) {
            ProductPromotionDto.Type.LOYALTY -> PromotionType.LOYALTY
            ProductPromotionDto.Type.DELIVERY -> PromotionType.DELIVERY
            ProductPromotionDto.Type.OFFER -> PromotionType.OFFER
        }
    }
}
