/*
 * Mutable holder pairing a required quantity with product items, defaulting to zero and an empty
 * list.
 */
package app.prefs.user

import com.renmero.mobile.android.common.domain.model.ProductItem
import java.util.ArrayList

data class CataloguePromotionItemGroup(
    var requiredQuantity: Int = 0,
    var items: List<ProductItem> = ArrayList()
)
