/*
 * Holds the REST client, the Gson instance, the error resolver and the mappers that the order
 * response mappers in this package read from. It keeps no state beyond these constructor values.
 */
package app.download.receipt

import app.home.mapper.PlacedOrderSummaryListMapper
import app.net.retrofit.ErrorResolver
import app.order.mapper.OrderSummaryMapper
import app.order.mapper.PlacedOrderSummaryMapperHolder
import app.order.mapper.ProductMapperHolder
import com.google.gson.Gson

open class OrderApiDependencies(
    val restClient: OrderRestApi,
    val mapper: PlacedOrderSummaryMapperHolder,
    val recentOrdersMapper: PlacedOrderSummaryListMapper,
    val restErrorHandler: ErrorResolver,
    val gson: Gson,
    val orderDetailsDtoMapper: OrderSummaryMapper,
    val shopFromOrderDtoMapper: ProductMapperHolder
)
