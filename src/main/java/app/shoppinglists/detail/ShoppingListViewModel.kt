/*
 * Holds the state of the shopping list detail screen. It loads the list when created and keeps the
 * loaded products in step with favorite changes, list-status changes and basket updates. Each
 * stream subscribes on the io scheduler, delivers on the main thread and is registered with
 * autoClear. Product updates go through setOnSuccess on viewState. One-off navigation and error
 * signals go out through events, wrapped in Event.
 */
package app.shoppinglists.detail

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.basket.presenter.BasketPresenter2
import app.common.viewmodel.Event
import app.common.viewmodel.State.Error
import app.common.viewmodel.State.Loading
import app.common.viewmodel.State.Success
import app.common.viewmodel.setOnSuccess
import app.delivery.util.DeliveryUtils
import app.di.rx.SchedulerProvider
import app.favorites.event.FavoriteUpdateEvent
import app.favorites.list.FavoritesSource
import app.impression.ImpressionViewModel
import app.shopping.factories.AddShoppingListToBasketUseCase
import app.shopping.factories.ShoppingListCreator
import app.shopping.factories.ShoppingListsEventSource
import app.shoppinglists.event.ListUpdateEvent
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.ListReference
import com.renmero.mobile.android.feature.shoppinglists.domain.model.AddShoppingListToBasketResult
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber

/**
 * Built per list through ShoppingListViewModelFactory, which supplies listId while the other
 * dependencies are injected.
 */
class ShoppingListViewModel @AssistedInject constructor(
    @Assisted val listId: ListReference,

    private val getList: ShoppingListCreator,
    val addListToBasket: AddShoppingListToBasketUseCase,

    val schedulers: SchedulerProvider,
    val resources: Resources,
    val analyticsManager: EventReporter,
    val basketManager: BasketPresenter2,

    observeFavoriteUpdates: FavoritesSource,
    observeProductListStatusUpdates: ShoppingListsEventSource
) : ImpressionViewModel() {

    /**
     * Set by refresh to Loading, then to Success with the list or Error(Unit). The update handlers
     * then rewrite the products of the Success state.
     */
    val viewState = MutableLiveData<ViewState>()
    /**
     * Single-use signals for the view, such as pop-up errors, navigation, or NoAction from the
     * add-to-basket consumers.
     */
    val events = MutableLiveData<Event<ViewEvent>>()

    override fun getEventTracker() = analyticsManager
    override fun getResourceProvider() = resources

    init {
        // Loading starts before the update subscriptions are made, so the first list request is
        // already running when they attach.
        refresh()

        observeFavoriteUpdates
            .observeChanges()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(FunctionConsumer(::updateFopFavoriteStatus), FunctionConsumer(FavoriteErrorLogger))
            .autoClear()

        observeProductListStatusUpdates
            .observeChanges()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(FunctionConsumer(::updateFopListStatus), FunctionConsumer(ListStatusErrorLogger))
            .autoClear()

        // Any emission of the basket products subject runs the product preparation again. The
        // emitted value itself is ignored.
        basketManager.productsSubject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe { onBasketItemsUpdate() }
            .autoClear()
    }

    private fun updateFopFavoriteStatus(event: FavoriteUpdateEvent) {
        viewState.setOnSuccess {
            copy(products = DeliveryUtils.updateFavoriteStatus(products, event))
        }
    }

    private fun updateFopListStatus(event: ListUpdateEvent) {
        viewState.setOnSuccess {
            copy(products = DeliveryUtils.updateListStatus(products, event))
        }
    }

    /**
     * Runs prepareProducts on the current products, then copies the state with the same products
     * so a new state object is published.
     */
    private fun onBasketItemsUpdate() {
        viewState.setOnSuccess {
            basketManager.prepareProducts(products)
            copy(products = products)
        }
    }

    fun refresh() {
        // Each call resets the state to Loading, so a retry shows loading again before the result
        // or error arrives.
        viewState.value = Loading

        getList(listId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                {
                    viewState.value = Success(it)
                    // Applies the current basket to the newly loaded products without waiting for
                    // the next basket emission.
                    onBasketItemsUpdate()
                },
                {
                    Timber.e(it, "An error occurred while loading shopping list $listId")
                    // Error carries only Unit. The cause is kept only in the log line above.
                    viewState.value = Error(Unit)
                }
            )
            .autoClear()
    }

    /**
     * Opens the loaded list's actions; nothing happens before the list has loaded.
     */
    fun onMoreClicked() {
        (viewState.value as? Success)?.let { events.value = Event(ViewEvent.GoToListActions(it.data.name)) }
    }

    /**
     * Signals the screen reacts to. GoToMissingItems and NoAction come from
     * AddToBasketResultConsumer, and ShowPopUpError comes from AddToBasketErrorConsumer.
     */
    sealed class ViewEvent {
        data class ShowPopUpError(val msg: String) : ViewEvent()
        data class ShowProductBottomSheet(val item: ProductItem) : ViewEvent()

        data class GoToProduct(val item: ProductItem, val contribution: Double) : ViewEvent()
        data class GoToListActions(val listName: String) : ViewEvent()
        data class GoToMissingItems(val result: AddShoppingListToBasketResult) : ViewEvent()
        object NoAction : ViewEvent()
    }

    /**
     * Used by assisted injection to build the view model for a given list reference.
     */
    @AssistedInject.Factory
    interface ShoppingListViewModelFactory {
        fun create(listId: ListReference): ShoppingListViewModel
    }
}
