/*
 * Builds item promotion models from two DTO shapes. The generated item DTO carries its ids, type
 * and presentation mode as raw strings, while the product promotion DTO is already typed. Both
 * paths reduce presentation mode to mute style or default. The item path parses the type through
 * PromotionTypeDtoMapper, and the product path uses the enum mapping below.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.PresentationModeDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.ProductPromotionDto
import com.renmero.mobile.android.core.common.data.datasource.network.dto.PromotionTypeDto
import com.renmero.mobile.android.core.common.domain.model.ItemPromotion
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.core.common.domain.model.PromotionType
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference
import com.renmero.mobile.android.generated.dto.ItemPromotionDto
import dagger.Reusable

@Reusable
object ProductPromotionDtoMapper {

    /**
     * Wraps the raw id strings in reference types. An unrecognised promotion type string becomes
     * OFFER, and any presentation mode other than exactly "MUTE_STYLE" becomes DEFAULT.
     */
    fun toItemPromotionFromItemDto(
        dto: ItemPromotionDto
    ): ItemPromotion = ItemPromotion(
        promotionId = PromotionReference(dto.promotionId),
        description = dto.description,
        promotionType = PromotionTypeDtoMapper.toPromotionType(dto.promoType),
        presentationMode = when (dto.presentationMode) {
            "MUTE_STYLE" -> PresentationMode.MUTE_STYLE
            else -> PresentationMode.DEFAULT
        },
        retailerPromotionId = RetailerPromotionReference(dto.retailerPromotionId)
    )

    fun toItemPromotionFromProductDto(
        dto: ProductPromotionDto
    ): ItemPromotion = ItemPromotion(
        promotionId = dto.promotionId,
        description = dto.description,
        promotionType = toPromotionTypeFromDto(dto.promoType),
        presentationMode = when (dto.presentationMode) {
            // Every other PresentationModeDto value falls back to DEFAULT.
            PresentationModeDto.MUTE_STYLE -> PresentationMode.MUTE_STYLE
            else -> PresentationMode.DEFAULT
        },
        retailerPromotionId = dto.retailerPromotionId
    )

    /**
     * The when has no else branch, so adding a PromotionTypeDto constant stops this from compiling
     * until a branch is added.
     */
    fun toPromotionTypeFromDto(
        promoType: PromotionTypeDto
    ): PromotionType =
        when (promoType) {
            PromotionTypeDto.LOYALTY -> PromotionType.LOYALTY
            PromotionTypeDto.DELIVERY -> PromotionType.DELIVERY
            PromotionTypeDto.OFFER -> PromotionType.OFFER
            PromotionTypeDto.COUPON -> PromotionType.COUPON
        }
}
