package app.browse.source

import app.catalogue.browse.CatalogueBrowseRepository
import com.renmero.mobile.android.common.reference.CatalogueTagReference

class CategoryProductsPager(val browseRepository: CatalogueBrowseRepository) {

    /**
     * Request key for one page load; page and sortOptionId may be null.
     */
    data class Params(
        val page: Int?,
        val categoryId: CatalogueTagReference,
        val sortOptionId: String?
    )

}
