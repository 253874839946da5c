/*
 * Contract for turning the network DTO of one unavailable cart item into the basket domain model.
 */
package com.renmero.mobile.android.lib.order.domain.mapper

import com.renmero.mobile.android.lib.order.data.datasource.network.dto.CartUnavailableItemDto
import com.renmero.mobile.core.basket.domain.model.CartUnavailableItem

internal interface CartUnavailableItemMapper {
    fun mapCartUnavailableItem(itemDto: CartUnavailableItemDto): CartUnavailableItem
}
