/*
 * On a successful fetch, this consumer replaces the products and clears both loading and error. A
 * null state stays null.
 */
package app.activity.web

import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.Consumer

internal class ProductsLoadedConsumer(private val viewModel: ProductListViewModel) : Consumer<List<ProductItem>> {
    override fun accept(products: List<ProductItem>) {
        viewModel.state.value = viewModel.state.value?.copy(loading = false, products = products, error = false)
    }
}
