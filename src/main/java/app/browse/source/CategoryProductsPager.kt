package app.browse.source

import app.browse.model.CategoryProducts
import app.catalogue.browse.CatalogueBrowseRepository
import com.renmero.mobile.android.common.reference.CatalogueTagReference
import io.reactivex.Single

class CategoryProductsPager(val browseRepository: CatalogueBrowseRepository) {

    /**
     * Request key for one page load; page and sortOptionId may be null.
     */
    data class Params(
        val page: Int?,
        val categoryId: CatalogueTagReference,
        val sortOptionId: String?
    )

    /** One page of the category's products (page 0 when none is given), in the sort option's order. */
    operator fun invoke(params: Params): Single<CategoryProducts> =
        browseRepository.getCategoryProducts(params.categoryId, params.page ?: 0, params.sortOptionId)
}
