package app.analytics.events2

import com.renmero.mobile.android.common.reference.CatalogueTagReference
import java.util.UUID

/**
 * When on a search/category page, use CatalogueAttributes to describe the current filters and sort options.
 */
data class CatalogueAttributesEvent(
    val pageViewId: UUID,
    val breadCrumbs: List<CatalogueTagReference>,
    val category: CatalogueTagReference,
    val filters: List<String>,
    val totalProducts: Int,
    val sort: String?,
)
