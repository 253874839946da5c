/*
 * Loads one promotion with its products into viewState and keeps the shown items current.
 * Construction starts the first load and subscribes to favourite and shopping-list updates. Each
 * update rewrites the items of the current Success and publishes a new Success, and updates that
 * arrive while the state is Loading or Error are ignored. loadPromotion sets Loading, fetches on
 * the io scheduler, and publishes Success or Error on the main thread. Every subscription is
 * registered with autoClear.
 */
package app.browse.promotion

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.basket.presenter.BasketPresenter2
import app.browse.source.OnlineLoaderHolder
import app.common.viewmodel.Event
import app.common.viewmodel.State
import app.common.viewmodel.State.Loading
import app.common.viewmodel.State.Success
import app.delivery.util.DeliveryUtils
import app.di.rx.SchedulerProvider
import app.favorites.usecase.FavoritesUseCase
import app.favorites.usecase.ProductFavoriteUpdater
import app.impression.ImpressionViewModel
import app.prefs.user.CataloguePromotionItems
import app.prefs.user.CataloguePromotionWithItems
import app.preference.store.SessionStore
import app.shopping.factories.ShoppingListsEventSource
import com.renmero.mobile.android.common.reference.PromotionReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber
import java.util.UUID

/**
 * promotionId is the only value given at creation, through OfferDetailsViewModelFactory, and the
 * other dependencies are injected.
 */
internal class OfferDetailsViewModel @AssistedInject constructor(
    private val catalogueBrowsePromotionProvider: OnlineLoaderHolder,
    private val schedulers: SchedulerProvider,
    @Assisted private val promotionId: PromotionReference,
    val basketManager: BasketPresenter2,
    val preferenceStore: SessionStore,
    private val observeFavorites: FavoritesUseCase,
    private val updateFavorite: ProductFavoriteUpdater,
    val analyticsManager: EventReporter,
    val resources: Resources,
    observeProductListStatusUpdates: ShoppingListsEventSource
) : ImpressionViewModel() {

    override fun getEventTracker(): EventReporter = analyticsManager
    override fun getResourceProvider(): Resources = resources

    /**
     * Random per instance, and PromotionActions passes it with every addProduct call made from
     * this screen.
     */
    var pageViewId: UUID = UUID.randomUUID()
    /**
     * Error carries a message string, and Loading is set at the start of every loadPromotion call.
     */
    val viewState = MutableLiveData<State<String, OfferDetailsViewState>>()
    /**
     * PromotionActions posts screen requests here, each wrapped in Event.
     */
    val uiEvents = MutableLiveData<Event<OfferDetailsEvent>>()

    init {
        // The first load passes no sort option, and SortOptionListener reloads with a chosen one.
        loadPromotion(promotionId, null)
        observeFavorites().subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ favoriteUpdateEvent ->
                (viewState.value as? Success)?.let {
                    val (promotion, itemGroups) = it.data.result.let { result -> result.promotion to result.promotionItems }
                    // Group item lists are replaced in place, so the groups held by the previous
                    // Success change too, while the flat item list is rebuilt as a new list.
                    itemGroups.itemGroups.forEach { itemGroup ->
                        itemGroup.items = itemGroup.items.map { item -> updateFavorite.applyFavoriteState(item, favoriteUpdateEvent) }
                    }
                    viewState.value = Success(
                        OfferDetailsViewState(
                            CataloguePromotionWithItems(
                                promotion,
                                CataloguePromotionItems(
                                    itemGroups.itemGroups,
                                    itemGroups.items.map { item -> updateFavorite.applyFavoriteState(item, favoriteUpdateEvent) }
                                )
                            )
                        )
                    )
                }
            }, { Timber.e(it) })
            .autoClear()

        observeProductListStatusUpdates().subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ listUpdate ->
                (viewState.value as? Success)?.let {
                    // Destructuring follows the constructor order used below: item groups first,
                    // then the flat item list.
                    val (itemGroups, items) = it.data.result.promotionItems
                    // As with favourites, each group's items are reassigned in place before the
                    // new Success is built.
                    itemGroups.forEach { itemGroup ->
                        itemGroup.items = DeliveryUtils.updateListStatus(itemGroup.items, listUpdate)
                    }
                    viewState.value = Success(
                        OfferDetailsViewState(
                            CataloguePromotionWithItems(
                                it.data.result.promotion,
                                CataloguePromotionItems(
                                    itemGroups,
                                    DeliveryUtils.updateListStatus(items, listUpdate)
                                )
                            )
                        )
                    )
                }
            }, { Timber.e(it) })
            .autoClear()
    }

    internal fun loadPromotion(promotionId: PromotionReference, sortOptionId: String?) {
        // Because Loading is set first, favourite and list updates that arrive before the fetch
        // completes are dropped by their Success checks.
        viewState.value = Loading
        // The sort option id, which may be null, is passed to the provider unchanged.
        catalogueBrowsePromotionProvider
            .getPromotion(promotionId, sortOptionId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe({ result ->
                if (preferenceStore.isUserLoggedIn() && result.itemCount <= 0) {
                    // Re-prepares the shown products whenever the basket changes
                    basketManager.productsSubject.subscribeOn(schedulers.io)
                        .observeOn(schedulers.mainThread)
                        .subscribe { basketItems ->
                            (viewState.value as? Success)?.let {
                                // The emitted basket items are not read; instead the current
                                // state's item list is prepared again and republished with the
                                // same groups and promotion.
                                val products = it.data.result.promotionItems.items
                                basketManager.prepareProducts(products)
                                viewState.value = Success(
                                    OfferDetailsViewState(
                                        CataloguePromotionWithItems(
                                            it.data.result.promotion,
                                            CataloguePromotionItems(it.data.result.promotionItems.itemGroups, products)
                                        )
                                    )
                                )
                            }
                        }
                        .autoClear()
                    // Reached only for a logged-in user and a result whose itemCount is 0 or less,
                    // for example itemCount 0. A result with itemCount 3, or a logged-out user,
                    // goes to the else branch, which skips basket preparation and the basket
                    // subscription.
                    basketManager.prepareProducts(result.promotionItems.items)
                    viewState.value = Success(
                        OfferDetailsViewState(
                            CataloguePromotionWithItems(
                                result.promotion,
                                CataloguePromotionItems(result.promotionItems.itemGroups, result.promotionItems.items)
                            )
                        )
                    )
                } else {
                    viewState.value = Success(
                        OfferDetailsViewState(
                            CataloguePromotionWithItems(
                                result.promotion,
                                CataloguePromotionItems(result.promotionItems.itemGroups, result.promotionItems.items)
                            )
                        )
                    )
                }
            },
                { errorThrowable ->
                    val errorMessage = "Error loading promotion with Id: $promotionId"
                    // The same message, naming the promotion id, is logged with the throwable and
                    // published as the Error value, and the throwable itself is not published.
                    Timber.e(errorThrowable, errorMessage)
                    viewState.value = State.Error(errorMessage)
                }
            )
            .autoClear()
    }

    /**
     * AssistedInject implements this, and callers supply only the promotion id.
     */
    @AssistedInject.Factory
    interface OfferDetailsViewModelFactory {
        fun provide(promotionId: PromotionReference): OfferDetailsViewModel
    }
}
