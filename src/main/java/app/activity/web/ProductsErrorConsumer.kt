package app.activity.web

import t0.b.f0.f

/**
 * Earlier products are kept, and the throwable is not used.
 */
internal class ProductsErrorConsumer(private val viewModel: ProductListViewModel) : f<Throwable> {
    override fun accept(t: Throwable?) {
        viewModel.state.value = viewModel.state.value?.copy(loading = false, error = true)
    }
}
