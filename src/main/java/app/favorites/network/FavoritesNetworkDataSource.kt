/*
 * Bundles the favourites REST client, the response mapper and a fixed page size of 100.
 */
package app.favorites.network

import app.browse.dto.mapper.CategoryProductsMapper

open class FavoritesNetworkDataSource(
    val favoritesRestClient: FavoritesRestClient,
    val browseCategoryResultDtoMapper: CategoryProductsMapper
) {
    val pageSize = 100
}
