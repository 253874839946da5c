/*
 * Turns the edit-order network response into the basket EditOrderResult. The status is translated
 * one-to-one, and a missing prices or promos flag becomes false. Each limited item is mapped
 * through the cart unavailable item mapper, and a missing list becomes empty.
 */
package com.renmero.mobile.android.feature.order.domain.mapper

import com.renmero.mobile.android.lib.order.data.datasource.network.dto.EditOrderResponseDto
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.EditOrderStatusDto
import com.renmero.mobile.android.lib.order.domain.mapper.OrderEditResultMapper
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import com.renmero.mobile.core.basket.domain.model.EditOrderStatus

internal class OrderEditResultMapperImpl(
    private val cartUnavailableItemMapper: CartUnavailableItemMapperImpl,
) : OrderEditResultMapper {
    override fun mapEditOrderResponse(dto: EditOrderResponseDto): EditOrderResult =
        EditOrderResult(
            status = when (dto.status) {
                // With no else branch, a new EditOrderStatusDto value fails to compile here until
                // it is mapped.
                EditOrderStatusDto.SUCCESSFUL -> EditOrderStatus.SUCCESSFUL
                EditOrderStatusDto.NO_ACTION -> EditOrderStatus.NO_ACTION
                EditOrderStatusDto.WITH_CONFLICTS -> EditOrderStatus.WITH_CONFLICTS
                EditOrderStatusDto.ALL_WITH_CONFLICTS -> EditOrderStatus.ALL_WITH_CONFLICTS
                EditOrderStatusDto.NO_MERGE -> EditOrderStatus.NO_MERGE
            },
            pricesPromosChanged = dto.pricesPromosChanged ?: false,
            limitedItems = dto.limitedItems?.map { cartUnavailableItemMapper.mapCartUnavailableItem(it) }
                ?: emptyList(),
        )
}
