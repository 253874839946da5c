/*
 * Replaces the view state's categories with each emitted list, without filtering or limiting it.
 */
package app.home

import io.reactivex.functions.Consumer

class ProductListConsumer(private val viewModel: HomeViewModel) : Consumer<List<Any>> {

    override fun accept(items: List<Any>) = with(viewModel) {
        viewState.value = viewState.value?.copy(categories = items)
    }

}
