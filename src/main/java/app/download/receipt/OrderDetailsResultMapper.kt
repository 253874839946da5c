/*
 * Does the same as OrderDetailsDtoMapper: casts the input to OrderDetailsDto and returns
 * orderDetailsDtoMapper.map of it.
 */
package app.download.receipt

import app.download.receipt.dto.OrderDetailsDto
import io.reactivex.functions.Function

class OrderDetailsResultMapper(private val dependencies: OrderApiDependencies) : Function<Any, Any> {

    override fun apply(wholeResult: Any): Any =
        dependencies.orderDetailsDtoMapper.map(wholeResult as OrderDetailsDto)
}
