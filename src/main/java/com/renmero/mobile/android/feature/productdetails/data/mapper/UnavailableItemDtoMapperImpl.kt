/*
 * Converts an unavailable-item network DTO into the domain UnavailableItem. The nested product
 * goes through ProductDtoMapper, and the missing amount is copied across as it is.
 */
package com.renmero.mobile.android.feature.productdetails.data.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.UnavailableItemDto
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableReason
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper
import com.renmero.mobile.android.lib.productdetail.data.mapper.UnavailableItemDtoMapper

@OpenForTesting
class UnavailableItemDtoMapperImpl(
    private val productDtoMapper: ProductDtoMapper,
) : UnavailableItemDtoMapper {

    override fun map(dto: UnavailableItemDto) = UnavailableItem(
        item = productDtoMapper.map(dto.item, null),
        quantityMissing = dto.missingAmount,
        unavailableReason = try {
            // valueOf only matches an exact enum constant name, including case. Any other string
            // throws IllegalArgumentException, which is caught and turned into UNKNOWN, so one
            // unrecognised reason does not fail the whole mapping.
            UnavailableReason.valueOf(dto.unavailableReason)
        } catch (ex: IllegalArgumentException) {
            UnavailableReason.UNKNOWN
        },
    )
}
