/*
 * Stores the loaded products as the featured list, then subscribes to basket and favorite change
 * streams to update that list; each stream is observed on the main thread and cleared with the
 * view model.
 */
package app.home

import com.renmero.mobile.android.common.domain.model.ProductItem
import io.reactivex.functions.Consumer

class BasketLoadConsumer(private val viewModel: HomeViewModel) : Consumer<List<ProductItem>> {

    override fun accept(it: List<ProductItem>) {
        with(viewModel) {
            // This must come before the subscriptions, because both consumers skip emissions while
            // featured products are empty.
            viewState.value = viewState.value?.copy(featuredProducts = it)
            basketManager.productsSubject
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(BasketItemsUpdateConsumer(this))
                .autoClear()
            observeFavoriteUpdates.observeChanges()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(FavoriteUpdateConsumer(this))
                .autoClear()
        }
    }
}
