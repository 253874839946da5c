/*
 * Maps only the first order summary of a list to a placed order.
 */
package app.home.mapper

import app.download.receipt.dto.PlacedOrderSummaryDto
import app.order.mapper.OrderInfoDtoMapper
import app.order.model.PlacedOrder
import javax.inject.Inject

class PlacedOrderSummaryListMapper @Inject constructor(val placedOrderSummaryDtoMapper: OrderInfoDtoMapper) {

    /**
     * getOrNull returns null for an empty list instead of throwing. Later elements are ignored.
     */
    fun mapFirst(list: List<PlacedOrderSummaryDto>): PlacedOrder? = list.getOrNull(0)
        ?.let { placedOrderSummaryDtoMapper.map(it) }
}
