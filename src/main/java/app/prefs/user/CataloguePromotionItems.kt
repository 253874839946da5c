/*
 * Immutable pairing of a promotion's item groups with a flat list of product items.
 */
package app.prefs.user

import com.renmero.mobile.android.common.domain.model.ProductItem

data class CataloguePromotionItems(
    val itemGroups: List<CataloguePromotionItemGroup>,
    val items: List<ProductItem>
)
