/*
 * Wraps a product item mapper, exposing it as the read-only productMapper.
 */
package app.domain.mapper

class ProductMapperHolder(productDtoMapper: ProductItemMapper) {
    val productMapper: ProductItemMapper = productDtoMapper
}
