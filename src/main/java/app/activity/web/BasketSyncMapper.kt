/*
 * Rx mapping step that hands each product list to prepareProducts on the basket presenter and
 * returns the same list instance.
 */
package app.activity.web

import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.Function

internal class BasketSyncMapper(val viewModel: ProductListViewModel) : Function<List<ProductItem>, List<ProductItem>> {
    override fun apply(products: List<ProductItem>): List<ProductItem> {
        viewModel.basketManager.prepareProducts(products)
        return products
    }
}
