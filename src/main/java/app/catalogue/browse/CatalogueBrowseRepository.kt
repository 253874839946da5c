/*
 * Turns an optional catalogue tag into a request path and passes category and product-page
 * requests to the data source. The screen size is classified once, when the repository is built,
 * and every later call reuses that value. buildPath is the only place where the tag becomes the
 * path string, so both requests address a tag in the same way.
 */
package app.catalogue.browse

import app.browse.model.CategoryProducts
import app.catalogue.browse.network.CatalogueBrowseDataSource
import app.catalogue.dto.ScreenSizeResolver
import com.renmero.mobile.android.common.domain.model.Category
import com.renmero.mobile.android.common.reference.CatalogueTagReference
import io.reactivex.Single

open class CatalogueBrowseRepository(
    screenSizeForFeaturedProductsProvider: ScreenSizeResolver,
    private val dataSource: CatalogueBrowseDataSource,
) {
    /**
     * Computed once in the constructor, so each request sends the same size even if the resolver's
     * answer would later differ.
     */
    private val screenSize =
        screenSizeForFeaturedProductsProvider.classify()

    /**
     * With a null tag, the path is the catalogue root alone, so the categories come from the top
     * level.
     */
    open fun getCategories(
        catalogueTag: CatalogueTagReference?,
        sortOptionId: String?,
    ): Single<List<Category>> =
        dataSource.getCategories(buildPath(catalogueTag), sortOptionId, screenSize)

    /** A page of the products of the tag's category. */
    open fun getCategoryProducts(
        catalogueTag: CatalogueTagReference,
        page: Int,
        sortOptionId: String?,
    ): Single<CategoryProducts> =
        dataSource.getCategoryProducts(buildPath(catalogueTag), page, sortOptionId, screenSize)

    /**
     * Tag value "X" gives "CATALOGUE%7CX", a percent-encoded pipe between root and tag. A null tag
     * gives "CATALOGUE".
     */
    fun buildPath(catalogueTag: CatalogueTagReference?): String =
        if (catalogueTag != null) {
            "${TAGS_PATH}${ESC_PIPE}${catalogueTag.value}"
        } else {
            TAGS_PATH
        }

    internal companion object {
        /**
         * Already percent-encoded, because the rest client sends path with encoded = true and
         * Retrofit does not escape it again.
         */
        private const val ESC_PIPE = "%7C"
        private const val TAGS_PATH = "CATALOGUE"
    }
}
