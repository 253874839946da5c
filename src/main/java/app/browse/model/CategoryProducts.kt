/*
 * Holds one mapped page of a catalogue category: its name, sort choices, products, subcategories,
 * page index, total product count and optional banner.
 */
package app.browse.model

import p.a.a.a.a0.i.checkout.ProductsBanner
import com.renmero.mobile.android.common.domain.model.Category
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.domain.model.SortOption

data class CategoryProducts(
    val categoryName: String,
    val sortOptions: List<SortOption>,
    val products: List<ProductItem>,
    val page: Int,
    val categories: List<Category>,
    val totalProductCount: Int,
    val banner: ProductsBanner?
)
