/*
 * Groups the featured-products REST client with the product mapper that FeaturedProductsMapper
 * reads.
 */
package app.home.remote

import app.domain.mapper.ProductItemMapper

class FeaturedProductsDependencies(
    val homeRestClient: FeaturedProductsRestClient,
    val productDtoMapper: ProductItemMapper,
)
