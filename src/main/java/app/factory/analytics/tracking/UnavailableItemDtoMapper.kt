/*
 * Converts a server-side unavailable item into the domain model: the product goes through
 * ProductItemMapper and the reason text becomes an UnavailableReason.
 */
package app.factory.analytics.tracking

import app.orderchanges.api.dto.UnavailableItemDto
import app.orderchanges.domain.UnavailableReason
import app.domain.mapper.ProductItemMapper
import com.renmero.mobile.android.feature.booking.orderchanges.domain.model.UnavailableItem

/**
 * Maps [UnavailableItemDto] to [UnavailableItem].
 */
class UnavailableItemDtoMapper internal constructor(private val productDtoMapper: ProductItemMapper) {

    fun toUnavailableItem(dto: UnavailableItemDto) = UnavailableItem(
        item = productDtoMapper.toProductItem(dto.item),
        quantityMissing = dto.missingAmount,
        unavailableReason = try {
            // valueOf needs the exact, case-sensitive constant name, so "OUT_OF_STOCK" maps but
            // "out_of_stock" throws.
            UnavailableReason.valueOf(dto.unavailableReason)
        } catch (e: IllegalArgumentException) {
            // An unrecognised reason becomes UNKNOWN instead of failing the whole mapping.
            UnavailableReason.UNKNOWN
        }
    )
}
