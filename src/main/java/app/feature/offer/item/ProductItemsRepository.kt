package app.feature.offer.item

import app.domain.mapper.ProductItemMapper
import app.domain.mapper.ProductMapperHolder

/**
 * Only holds the client and the two mappers, and is open for subclassing.
 */
open class ProductItemsRepository(
    val productItemsRestClient: ProductService,
    val productDetailsMapper: ProductMapperHolder,
    val productDtoMapper: ProductItemMapper,
) {
}
