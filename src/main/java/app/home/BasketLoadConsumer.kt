package app.home

import io.reactivex.functions.Consumer

class BasketLoadConsumer(private val viewModel: HomeViewModel) : Consumer<List<*>> {

    override fun accept(it: List<*>) {
        with(viewModel) {
            // Products are stored before the update streams start, so their consumers find them.
            viewState.value = viewState.value?.copy(featuredProducts = it)
            // Each accepted list starts two more subscriptions.
            basketManager.basketUpdates
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(BasketItemsUpdateConsumer(this))
                .autoClear()
            favoriteUpdatesUseCase.getFavouriteUpdates()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(FavoriteUpdateConsumer(this))
                .autoClear()
        }
    }
}
