/*
 * Converts an optional reference price DTO into the domain ReferencePrice, using the generated
 * DTO's Type enum as an intermediate step. The raw type string must equal one of three known
 * values exactly. Anything else, for example a lower-case "fresh", counts as unknown and gives no
 * reference price, just as a null DTO does.
 */
package com.renmero.mobile.android.feature.productdetails.data.mapper

import com.renmero.mobile.android.core.common.domain.model.ReferenceProductType
import com.renmero.mobile.android.core.common.domain.model.product.ReferencePrice
import com.renmero.mobile.android.generated.dto.ReferencePriceDto
import com.renmero.mobile.android.lib.product.data.ReferencePriceMapper
import javax.inject.Inject

class ReferencePriceMapperImpl @Inject constructor() : ReferencePriceMapper {
    override fun mapReferencePrice(dto: ReferencePriceDto?): ReferencePrice? {
        if (dto == null) {
            return null
        }

        val type = when {
            dto.type == "FRESH" -> ReferencePriceDto.Type.FRESH
            dto.type == "NEW" -> ReferencePriceDto.Type.NEW
            dto.type == "DEFAULT" -> ReferencePriceDto.Type.DEFAULT
            else -> ReferencePriceDto.Type.UNKNOWN
        }
        if (type == ReferencePriceDto.Type.UNKNOWN) {
            return null
        } else {
            // Only FRESH, NEW or DEFAULT get this far, so the UNKNOWN branch below just keeps the
            // when exhaustive and cannot be taken; the price is copied unchanged.
            return ReferencePrice(
                dto.price,
                when (type) {
                    ReferencePriceDto.Type.FRESH -> ReferenceProductType.FRESH
                    ReferencePriceDto.Type.NEW -> ReferenceProductType.NEW
                    ReferencePriceDto.Type.DEFAULT -> ReferenceProductType.DEFAULT
                    ReferencePriceDto.Type.UNKNOWN -> ReferenceProductType.DEFAULT
                },
            )
        }
    }
}
