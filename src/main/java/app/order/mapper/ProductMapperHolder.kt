/*
 * Wraps a ProductItemMapper in an open class that exposes it as a public property.
 */
package app.order.mapper

import app.domain.mapper.ProductItemMapper

open class ProductMapperHolder(
    val productDtoMapper: ProductItemMapper
)
