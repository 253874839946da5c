/*
 * Returns a new product list sorted by ProductItemComparator and leaves the input list unchanged.
 */
package app.basket.models

import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.Function

internal object ProductListSorter : Function<List<ProductItem>, List<ProductItem>> by Function({
    it.sortedWith(ProductItemComparator())
})
