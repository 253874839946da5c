package app.home.mapper

import app.download.receipt.dto.PlacedOrderSummaryDto
import app.order.mapper.PlacedOrderSummaryDtoMapper
import app.order.model.PlacedOrderDomain
import javax.inject.Inject

class PlacedOrderSummaryListMapper @Inject constructor(val placedOrderSummaryDtoMapper: PlacedOrderSummaryDtoMapper) {

    /**
     * Maps only the first summary; an empty list yields null and skips the mapper.
     */
    fun mapFirst(list: List<PlacedOrderSummaryDto>): PlacedOrderDomain? = list.getOrNull(0)
        ?.let { placedOrderSummaryDtoMapper(it) }
}
