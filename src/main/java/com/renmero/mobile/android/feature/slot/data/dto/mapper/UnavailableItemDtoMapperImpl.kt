/*
 * Implements the shared UnavailableItemDtoMapper contract, turning a generated unavailable-item
 * payload into the domain UnavailableItem. The product goes through ProductItemMapper, the missing
 * amount is copied as is, and the reason string becomes an UnavailableReason constant.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableItem as DomainUnavailableItem
import com.renmero.mobile.android.core.common.domain.model.orderchanges.UnavailableReason
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.UnavailableItem
import com.renmero.mobile.android.lib.browse.data.datasource.network.mapper.ProductItemMapper
import com.renmero.mobile.android.lib.slot.mapper.UnavailableItemDtoMapper

@OpenForTesting
@StabilityInferred(parameters = 0)
internal open class UnavailableItemDtoMapperImpl(private val productItemMapper: ProductItemMapper) : UnavailableItemDtoMapper {

    override fun mapUnavailableItem(dto: UnavailableItem): DomainUnavailableItem = DomainUnavailableItem(
        item = productItemMapper.toProductItem(dto.product, null),
        quantityMissing = dto.missingAmount,
        // Reasons the app does not know map to UNKNOWN
        unavailableReason = try {
            // valueOf needs an exact, case-sensitive match with a constant name. A differently
            // cased or unlisted string throws IllegalArgumentException, and the catch turns that
            // into UNKNOWN instead of failing the item.
            UnavailableReason.valueOf(dto.unavailableReason)
        } catch (exception: IllegalArgumentException) {
            UnavailableReason.UNKNOWN
        },
    )
}
