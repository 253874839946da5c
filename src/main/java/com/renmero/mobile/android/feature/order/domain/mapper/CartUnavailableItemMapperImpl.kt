/*
 * Converts a network description of a cart item that cannot be fulfilled into the basket domain
 * model. The product goes through the shared product DTO mapper, and the missing amount is copied
 * unchanged. The unavailable reason is translated from the DTO enum to the domain enum, value for
 * value.
 */
package com.renmero.mobile.android.feature.order.domain.mapper

import com.renmero.mobile.android.lib.order.data.datasource.network.dto.CartUnavailableItemDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.UnavailableReasonDto
import com.renmero.mobile.android.lib.order.domain.mapper.CartUnavailableItemMapper
import com.renmero.mobile.android.lib.productdetail.data.mapper.ProductDtoMapper
import com.renmero.mobile.core.basket.domain.model.CartUnavailableItem
import com.renmero.mobile.core.basket.domain.model.UnavailableItemReason

internal class CartUnavailableItemMapperImpl(private val productDtoMapper: ProductDtoMapper) :
    CartUnavailableItemMapper {
    /**
     * The product DTO is always mapped with null as the second argument to ProductDtoMapper.map.
     */
    override fun mapCartUnavailableItem(dto: CartUnavailableItemDto): CartUnavailableItem =
        CartUnavailableItem(
            product = productDtoMapper.map(dto.product, null),
            missingAmount = dto.missingAmount,
            unavailableReason = when (dto.unavailableReason) {
                // This when is an expression with no else branch. Adding a value to
                // UnavailableReasonDto stops compilation here until a matching branch is added, so
                // no reason can be silently dropped.
                UnavailableReasonDto.OUT_OF_STOCK -> UnavailableItemReason.OUT_OF_STOCK
                UnavailableReasonDto.TIME_RESTRICTION -> UnavailableItemReason.TIME_RESTRICTION
                UnavailableReasonDto.CHECKOUT_TIME_RESTRICTED -> UnavailableItemReason.CHECKOUT_TIME_RESTRICTED
                UnavailableReasonDto.MAX_QUANTITY_EXCEEDED -> UnavailableItemReason.MAX_QUANTITY_EXCEEDED
                UnavailableReasonDto.EXCEEDED_BASKET_MAX_QUANTITY -> UnavailableItemReason.EXCEEDED_BASKET_MAX_QUANTITY
                UnavailableReasonDto.LIMITED_AVAILABILITY -> UnavailableItemReason.LIMITED_AVAILABILITY
                UnavailableReasonDto.UNAVAILABLE -> UnavailableItemReason.UNAVAILABLE
                UnavailableReasonDto.UNKNOWN -> UnavailableItemReason.UNKNOWN
            },
        )
}
