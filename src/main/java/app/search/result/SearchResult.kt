/*
 * Models one page of search results as immutable data. It holds the query as typed, alongside any
 * corrected term, and the products grouped into typed clusters. It also carries an optional
 * banner, the available sort options, the total product count and the page number.
 */
package app.search.result

import p.a.a.a.a0.i.checkout.ProductsBanner
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.domain.model.SortOption
import com.renmero.mobile.android.common.reference.CatalogueTagReference

/**
 * The page field is what ResultsControllerCallbacks.onLoadMore reads to request the following
 * page.
 */
data class SearchResult(
    val query: Query,
    val clusters: List<Cluster>,
    val banner: ProductsBanner?,
    val sortOptions: List<SortOption>,
    val totalProductCount: Int,
    val page: Int
) {
    /**
     * A null correctedSearchTerm means the result carries no corrected term.
     */
    data class Query(
        val searchTerm: String,
        val correctedSearchTerm: String?
    )

    /**
     * Each cluster carries its own tags, which the results screen can use to open a browse
     * destination.
     */
    data class Cluster(
        val type: ClusterType,
        val name: String,
        val products: List<ProductItem>,
        val tags: List<Tag>
    ) {
        /**
         * The tag name and reference become the "title" and "tagReference" navigation arguments in
         * onHeaderActionClick.
         */
        data class Tag(
            val tagReference: CatalogueTagReference,
            val name: String
        )

        enum class ClusterType {
            FAVORITE,
            FEATURED,
            OTHER
        }
    }
}
