/*
 * RxJava mapping step that turns a browse-tag response into CategoryProducts with the data
 * source's mapper, always passing the limit fixed at construction.
 */
package app.favorites.network

import app.catalogue.browse.network.dto.CatalogueBrowseTagResultDto
import app.browse.model.CategoryProducts
import io.reactivex.functions.Function

class FavoritesListFunction(private val dataSource: FavoritesNetworkDataSource, private val limit: Int) :
    Function<CatalogueBrowseTagResultDto, CategoryProducts> {
    override fun apply(it: CatalogueBrowseTagResultDto): CategoryProducts =
        dataSource.browseCategoryResultDtoMapper.toCategoryProducts(it, limit)
}
