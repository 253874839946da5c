/*
 * Consumer for basket updates that runs the products already held in state through prepareProducts
 * again. It then reassigns the state so that observers are notified.
 */
package app.activity.web

import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.Consumer

internal class BasketUpdateConsumer(val viewModel: ProductListViewModel) : Consumer<List<ProductItem>> {
    override fun accept(it: List<ProductItem>?) {
        val products = viewModel.state.value?.products
        // A null or empty product list leaves the state untouched.
        if (!products.isNullOrEmpty()) {
            viewModel.state.value = viewModel.state.value?.let { state ->
                viewModel.basketManager.prepareProducts(products)
                state.copy(products = products)
            }
        }
    }
}
