/*
 * Immutable snapshot of the list screen. By default it is not loading, has no products and shows
 * no error.
 */
package app.activity.web

import com.renmero.mobile.android.common.domain.model.ProductItem

internal data class ProductListState(
    val loading: Boolean = false,
    val products: List<ProductItem> = emptyList(),
    val error: Boolean = false
)
