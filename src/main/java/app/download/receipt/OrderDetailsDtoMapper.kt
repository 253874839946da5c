/*
 * Casts the input to OrderDetailsDto and maps it through the shared orderDetailsDtoMapper; any
 * other type throws ClassCastException.
 */
package app.download.receipt

import app.download.receipt.dto.OrderDetailsDto
import io.reactivex.functions.Function

class OrderDetailsDtoMapper(
    private val dependencies: OrderApiDependencies
) : Function<Any, Any> {

    override fun apply(wholeResult: Any): Any =
        dependencies.orderDetailsDtoMapper.map(wholeResult as OrderDetailsDto)
}
