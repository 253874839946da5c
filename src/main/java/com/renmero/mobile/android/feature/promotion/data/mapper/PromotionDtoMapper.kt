/*
 * Builds the domain Promotion from a PromotionDto in one expression. Simple fields are copied, the
 * promotion type and sort options go to their own mappers, and string codes become domain values
 * with a fallback for anything unrecognised. Each item group keeps its required quantity and
 * display name, while its products pass through ProductDtoMapper in their original order.
 */
package com.renmero.mobile.android.feature.promotion.data.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.data.datasource.network.mapper.PromotionTypeDtoMapper
import com.renmero.mobile.android.core.common.domain.model.PresentationMode
import com.renmero.mobile.android.lib.promotion.data.dto.PromotionDto
import com.renmero.mobile.android.lib.promotion.domain.Promotion
import com.renmero.mobile.android.lib.promotion.domain.PromotionPageType
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.SortOptionMapper
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper

@StabilityInferred(parameters = 0)
class PromotionDtoMapper(
    private val productDtoMapper: ProductDtoMapper,
    private val sortOptionMapper: SortOptionMapper
) {
    /**
     * presentationMode becomes MUTE_STYLE only when the string equals that constant's name
     * exactly; any other value, including a different letter case, yields DEFAULT.
     */
    fun map(dto: PromotionDto): Promotion = Promotion(
        promotionReference = dto.id,
        promotionType = PromotionTypeDtoMapper.toPromotionType(dto.promoType),
        presentationMode = if (dto.presentationMode == PresentationMode.MUTE_STYLE.name) PresentationMode.MUTE_STYLE else PresentationMode.DEFAULT,
        shortDescription = dto.description.shortDescription,
        longDescription = dto.description.longDescription,
        available = dto.available,
        sortOptions = sortOptionMapper.toSortOptions(dto.sortOptions),
        promotionPageType = when (dto.promotionPageType) {
            // A page type that matches neither the Bundle nor the Combination identifier is kept
            // verbatim inside Other, so callers still see the raw string.
            PromotionPageType.Bundle.identifier -> PromotionPageType.Bundle
            PromotionPageType.Combination.identifier -> PromotionPageType.Combination
            else -> PromotionPageType.Other(dto.promotionPageType)
        },
        itemGroups = dto.groups.map { group ->
            Promotion.ItemGroup(group.requiredQuantity, group.items.map { productDtoMapper.map(it, null) }, group.displayName)
        },
        savingDescription = dto.description.savingDescription,
    )
}
