/*
 * Wraps an OrderInfoDtoMapper in an open class that exposes it as a public property.
 */
package app.order.mapper

open class PlacedOrderSummaryMapperHolder(
    val placedOrderSummaryDtoMapper: OrderInfoDtoMapper
)
