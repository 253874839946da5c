/*
 * Holds the state of a product list built from a fixed list of retailer product ids. It keeps that
 * state current as the basket, favourites and list-status streams emit. Every change is written to
 * state as a copied ProductListState. Navigation requests from ProductListItemHandler go to
 * actions wrapped in Event. All work starts in init, and each subscription is passed to autoClear.
 */
package app.activity.web

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.di.presenter.ProductRepositoryHolder
import app.impression.ImpressionViewModel
import app.analytics.events.EventReporter
import app.di.rx.SchedulerProvider
import app.common.viewmodel.Event
import app.basket.presenter.BasketPresenter2
import app.favorites.usecase.FavoritesUseCase
import app.shopping.factories.ShoppingListsEventSource
import app.updateListStatus
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber

/**
 * productIds is supplied at creation through assisted injection, and the other dependencies come
 * from the injector.
 */
internal class ProductListViewModel @AssistedInject constructor(
    private val resources: Resources,
    private val schedulers: SchedulerProvider,
    internal val basketManager: BasketPresenter2,
    private val getProducts: ProductRepositoryHolder,
    private val observeFavorites: FavoritesUseCase,
    internal val analyticsManager: EventReporter,
    @param:Assisted private val productIds: List<RetailerProductReference>,
    observeProductListStatusUpdates: ShoppingListsEventSource
) : ImpressionViewModel() {

    internal val state = MutableLiveData<ProductListState>()
    internal val actions = MutableLiveData<Event<ProductListAction>>()

    override fun getEventTracker(): EventReporter {
        return analyticsManager
    }

    override fun getResourceProvider(): Resources {
        return resources
    }

    @AssistedInject.Factory
    internal interface ProductListViewModelFactory

    init {
        // The default state is set first so that the copy below has a value to start from. The
        // fetch then begins with loading true and no error.
        state.value = ProductListState()
        state.value = state.value?.copy(loading = true, error = false)
        // Products are fetched for productIds and run through BasketSyncMapper.
        // ProductsLoadedConsumer or ProductsErrorConsumer then writes the result into state, with
        // the io and mainThread schedulers passed along the chain.
        autoClear(
            getProducts.productRepository
                .getProducts(productIds)
                .i(BasketSyncMapper(this))
                .o(schedulers.io)
                .j(schedulers.mainThread)
                .m(
                    ProductsLoadedConsumer(this),
                    ProductsErrorConsumer(this)
                )
        )

        // Each basket emission re-prepares the products already shown.
        autoClear(
            basketManager.productsSubject
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(BasketUpdateConsumer(this))
        )

        // Each favourite update changes the flag on the matching product only.
        autoClear(
            observeFavorites.favoritesRepository
                .favoriteUpdates
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(FavoritesUpdateConsumer(this))
        )

        // List-status events replace the products with the result of updateListStatus. Errors on
        // this stream are only logged through Timber.
        autoClear(
            observeProductListStatusUpdates
                .observeChanges()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(
                    { event ->
                        state.value =
                            state.value?.let {
                                it.copy(products = updateListStatus(it.products, event))
                            }
                    },
                    Timber::e
                )
        )
    }
}
