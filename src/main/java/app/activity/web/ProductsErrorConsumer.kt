/*
 * On a failed fetch, this consumer clears loading and sets error while keeping whatever products
 * the state already holds.
 */
package app.activity.web

import io.reactivex.functions.Consumer

internal class ProductsErrorConsumer(private val viewModel: ProductListViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        viewModel.state.value = viewModel.state.value?.copy(loading = false, error = true)
    }
}
