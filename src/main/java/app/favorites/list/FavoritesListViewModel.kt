/*
 * Drives a paginated favourites product screen: it fetches pages from the favourites REST client,
 * waiting for login first when NEW_AUTH is on, and keeps the shown products in step with basket,
 * favourite, list-status and norvoLix updates. Every stream subscribes on the io scheduler, is
 * observed on the main thread and is released through autoClear. Each update builds a copy of the
 * current state.value. For that reason, init sets the initial state before calling refresh.
 */
package app.favorites.list

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.analytics.events2.PageComponentEvent
import app.auth.login.LoginErrorException
import app.auth.login.LoginManager
import app.basket.presenter.BasketPresenter2
import app.catalogue.dto.ScreenSizeResolver
import app.common.viewmodel.Event
import app.delivery.util.DeliveryUtils
import app.di.rx.SchedulerProvider
import app.favorites.network.FavoritesListFunction
import app.favorites.usecase.GetFavoritesUseCase
import app.feature.manager.FeatureChecker
import app.feature.manager.FeatureFlag
import app.impression.ImpressionViewModel
import app.paginated.PaginatedCategoryProductsState
import app.shopping.factories.ShoppingListsEventSource
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import app.shoppinglists.event.ListUpdateEvent
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import user.repository.UserRepositoryHolder

class FavoritesListViewModel(
    private val resources: Resources,
    private val schedulers: SchedulerProvider,
    val basketManager: BasketPresenter2,
    val analyticsManager: EventReporter,
    private val login: LoginManager,
    private val features: FeatureChecker,
    private val getFavoriteProducts: GetFavoritesUseCase,
    val observeFavoriteUpdates: FavoritesSource,
    private val norvoLixAvailable: UserRepositoryHolder,
    private val observeProductListStatusUpdates: ShoppingListsEventSource
) : ImpressionViewModel() {

    /**
     * This is the single source of the screen state, and every writer below derives its new value
     * from the current one.
     */
    val state = MutableLiveData<PaginatedCategoryProductsState>()
    val listEvents = MutableLiveData<Event<ListEvent>>()
    val navigationEvents = MutableLiveData<Event<Unit>>()
    val norvoLixCard = MutableLiveData<Boolean>()
    val pageComponentImpressions = mutableListOf<PageComponentEvent.PageComponent>()

    override fun getEventTracker(): EventReporter = analyticsManager
    override fun getResourceProvider(): Resources = resources

    init {
        // Login starts only behind NEW_AUTH, and its errors go to onError, so a
        // LoginErrorException becomes a navigation event rather than an error state.
        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            login.start()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribeBy(onError = ::onError)
                .autoClear()
        }

        // This must be set before refresh() runs, because refresh and loadFavorites build on
        // state.value with ?. and would do nothing on a null state.
        state.value = PaginatedCategoryProductsState(firstLoading = true)

        refresh()

        // Re-apply the basket state to the products already shown
        basketManager.productsSubject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe {
                // This runs only when products are already shown, so an empty or missing list
                // leaves the state untouched. The current list goes through prepareProducts and is
                // then put back with replaceProducts.
                state.value?.categoryProducts?.products?.takeIf(List<ProductItem>::isNotEmpty)?.also { products ->
                    state.value = state.value?.run {
                        basketManager.prepareProducts(products)
                        replaceProducts(products)
                    }
                }
            }
            .autoClear()

        // Each favourite update is folded into the current state through updateFavorite.
        observeFavoriteUpdates.favoritesRepository.favoriteUpdates
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe { favorite ->
                state.value = state.value?.updateFavorite(favorite)
            }
            .autoClear()

        // Each norvoLix availability value is forwarded as is to norvoLixCard.
        norvoLixAvailable
            .userRepository
            .norvoLixSubject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(norvoLixCard::setValue)
            .autoClear()

        // Errors on this stream are only logged and leave the state unchanged.
        observeProductListStatusUpdates.observeChanges()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::updateFopListStatus, Timber::e)
            .autoClear()
    }

    /**
     * A login failure becomes a one-shot navigation event, while any other failure is logged and
     * stored in the state with withError.
     */
    private fun onError(t: Throwable) {
        when (t) {
            is LoginErrorException -> navigationEvents.value = Event(Unit)
            else -> {
                Timber.e(t)
                state.value = state.value?.withError(t)
            }
        }
    }

    /**
     * Null arguments keep the values already in state, and promotionsOnly falls back to false when
     * neither source sets it. For example, refresh(promotionsOnly = true) keeps the current sort
     * and loads page 0.
     */
    fun refresh(sortOptionId: String? = null, promotionsOnly: Boolean? = null) {
        state.value = state.value?.run {
            withSortOption(sortOptionId = sortOptionId ?: state.value?.sortOptionId,
                promotionsOnly = promotionsOnly ?: state.value?.promotionsOnly ?: false)
        }
        loadFavorites(state.value?.sortOptionId, 0, state.value?.promotionsOnly ?: false)
    }

    /**
     * This recomputes the list status of the shown products with DeliveryUtils, and a null
     * categoryProducts stays null.
     */
    fun updateFopListStatus(listEvent: ListUpdateEvent) {
        state.value = state.value?.run {
            copy(categoryProducts = categoryProducts?.copy(
                products = DeliveryUtils.updateListStatus(categoryProducts.products, listEvent)
            ))
        }
    }

    /**
     * The offset is page * pageSize, so with a pageSize of 20, page 2 requests offset 40.
     * FavoritesListFunction maps the response using the data source and the page number.
     */
    fun loadFavorites(sortOptionId: String?, page: Int, promotionsOnly: Boolean) {
        var job = getFavoriteProducts.favoritesRepository.favoritesNetworkDataSource.run {
                favoritesRestClient.getFavorites(
                    showProductLimit = pageSize,
                    sortOptionId = sortOptionId,
                    screenSize = screenSize(),
                    productListOffset = page * pageSize,
                    displayOnOfferOnly = promotionsOnly
                ).map(FavoritesListFunction(this, page))
            }

        if (features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            // Fetch only once the login has finished
            job = login.awaitAuthenticated().andThen(job)
        }
        job.subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .map { categoryProducts ->
                basketManager.prepareProducts(categoryProducts.products)
                // prepareProducts runs on the main thread before the page is appended, and the
                // same page object is passed on.
                categoryProducts
            }
            .subscribe(
                { newPage ->
                    state.value = state.value?.appendCategoryProducts(newPage)
                },
                ::onError
            )
            .autoClear()
    }

    // The screen size class of ScreenSizeResolver, read from this screen's configuration.
    private fun screenSize() = when (resources.configuration.screenWidthDp) {
        in 0..479 -> ScreenSizeResolver.ScreenSize.S
        in 480..799 -> ScreenSizeResolver.ScreenSize.M
        else -> ScreenSizeResolver.ScreenSize.L
    }

    /**
     * These are one-shot screen events delivered through listEvents, wrapped in Event.
     */
    sealed class ListEvent {
        data class ProductClicked(
            val retailerProductId: RetailerProductReference,
            val contribution: Double,
            val featured: Boolean
        ) : ListEvent()

        data class GoToPromotion(val promotionId: PromotionReference) : ListEvent()
        data class ShowProductBottomSheet(val product: ProductItem) : ListEvent()
    }
}
