/*
 * Wraps each merged set of order items in a Success state, replacing Loading or the previous
 * Success.
 */
package app.orders.args

import app.orders.args.OrderProductsViewModel.ViewState
import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.Consumer

class ProductsSuccessConsumer(private val viewModel: OrderProductsViewModel) : Consumer<Set<ProductItem>> {

    override fun accept(productItems: Set<ProductItem>) {
        // Each basket change delivers the same mutated set instance in a new Success.
        viewModel.state.value = ViewState.Success(productItems)
    }
}
