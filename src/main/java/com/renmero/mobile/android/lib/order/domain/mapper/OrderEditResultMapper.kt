/*
 * Contract converting the network response to an order edit into the basket's edit result model.
 */
package com.renmero.mobile.android.lib.order.domain.mapper

import com.renmero.mobile.android.lib.order.data.datasource.network.dto.EditOrderResponseDto
import com.renmero.mobile.core.basket.domain.model.EditOrderResult

internal interface OrderEditResultMapper {
    fun mapEditOrderResponse(dto: EditOrderResponseDto): EditOrderResult
}
