/*
 * Reacts to each emission by re-running product preparation on the current featured products and
 * republishing them with a one-shot counter-cleaning event. The emitted list's contents are never
 * read.
 */
package app.home

import app.common.viewmodel.Event
import io.reactivex.functions.Consumer

class BasketItemsUpdateConsumer(private val viewModel: HomeViewModel) : Consumer<List<*>> {

    override fun accept(it: List<*>) {
        with(viewModel) {
            val featuredProducts = viewState.value?.featuredProducts
            if (!featuredProducts.isNullOrEmpty()) {
                viewState.value = viewState.value?.let {
                    basketManager.prepareProducts(featuredProducts)
                    it.copy(featuredProducts = featuredProducts, shouldCleanCounters = Event(true))
                }
            }
        }
    }
}
