/*
 * Calls the catalogue rest client and maps the raw result into domain models. For categories it
 * maps the child-tag list, and for products it maps one page. The path and screen size come from
 * the caller. The mapper is public so DtoPageMapper can reach it through the data source.
 */
package app.catalogue.browse.network

import app.browse.dto.mapper.CategoryProductsMapper
import app.browse.model.CategoryProducts
import app.catalogue.dto.ScreenSizeResolver
import com.renmero.mobile.android.common.domain.model.Category
import io.reactivex.Single

class CatalogueBrowseDataSource(
    private val restClient: CatalogueBrowseRestClient,
    val mapper: CategoryProductsMapper,
    private val screenSizeProvider: ScreenSizeResolver,
) {
    /**
     * Page size for product pages; the offset is page times this, so page 2 starts at product 200
     * and page 0 at product 0.
     */
    private val productLimit = 100

    /**
     * Uses the first-page endpoint with 0 as showProductLimit and keeps only the child tags, each
     * mapped to a Category.
     */
    internal fun getCategories(
        path: String,
        sortOptionId: String?,
        screenSize: ScreenSizeResolver.ScreenSize,
    ): Single<List<Category>> =
        restClient.fetchCatalogueTagFirstPage(
            path,
            0,
            sortOptionId,
            screenSize,
        ).map(FunctionWrapper(CategoriesFromDtoFunction(mapper)))

    /** The page-th page of the path's products, productLimit a page, in the sort option's order. */
    internal fun getCategoryProducts(
        path: String,
        page: Int,
        sortOptionId: String?,
        screenSize: ScreenSizeResolver.ScreenSize,
    ): Single<CategoryProducts> =
        restClient.fetchCatalogueTag(
            path,
            productLimit,
            sortOptionId,
            screenSize,
            page * productLimit,
        ).map { dto -> mapper.toCategoryProducts(dto, page) }
}
