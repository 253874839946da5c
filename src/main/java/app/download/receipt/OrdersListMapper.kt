/*
 * Maps each order summary in a PlacedOrdersDto through the shared summary mapper; a null orders
 * list gives an empty list.
 */
package app.download.receipt

import app.download.receipt.dto.PlacedOrdersDto
import io.reactivex.functions.Function

class OrdersListMapper(private val dependencies: OrderApiDependencies) : Function<Any, Any> {

    override fun apply(wholeResult: Any): Any =
        (wholeResult as PlacedOrdersDto).orders.orEmpty().map { dependencies.mapper.placedOrderSummaryDtoMapper.map(it) }
}
