/*
 * Drives a search results screen: it runs paged searches for one fixed term, merges each page into
 * the clusters already shown, and keeps products current with basket, favorite and list-status
 * updates. Construction sets a first-loading state, starts the first search through
 * setSortOption(null), then subscribes to three update streams whose handlers rebuild viewState on
 * the main thread. Analytics values (page view, sort, product count, corrected term) are pushed
 * into the subjects reporter, whose disposables are released in onCleared. A new sort or search
 * replaces any running request, so only the latest response updates the state.
 */
package app.search.results

import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.basket.presenter.BasketPresenter2
import app.di.rx.SchedulerProvider
import app.favorites.list.FavoritesSource
import app.impression.ImpressionViewModel
import app.perf.PerformanceTracer
import app.preference.store.SessionStore
import app.search.module.SearchUseCase
import app.shopping.factories.ShoppingListsEventSource
import app.ui.ValueBox
import app.common.viewmodel.Event
import app.updateListStatus
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.renmero.mobile.android.feature.search.SearchSource
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import io.reactivex.disposables.Disposable
import java.util.UUID
import timber.log.Timber

class SearchViewModel @AssistedInject constructor(
    private val resources: Resources,
    private val schedulers: SchedulerProvider,
    val analyticsManager: EventReporter,
    @Assisted val searchTerm: String,
    @Assisted private val searchSource: SearchSource,
    val basketManager: BasketPresenter2,
    val preferenceStore: SessionStore,
    private val observeFavoriteUpdates: FavoritesSource,
    val firebasePerformanceMeter: PerformanceTracer,
    private val search: SearchUseCase,
    observeProductListStatusUpdates: ShoppingListsEventSource,
) : ImpressionViewModel() {

    /**
     * One-off UI actions; each carries only what the screen needs to act, and is meant to be
     * wrapped in Event so it is handled once.
     */
    sealed class ViewEvent {
        data class ShowProductBottomSheet(val product: ProductItem) : ViewEvent()
        data class ProductClicked(val retailerProductId: RetailerProductReference, val featured: Boolean, val contribution: Double) : ViewEvent()
        data class LaunchAdBannerDeepLink(val uri: Uri) : ViewEvent()
    }

    @AssistedInject.Factory
    interface SearchViewModelFactory {
    }

    /**
     * Built from constructor arguments, so it is ready before init pushes any analytics value into
     * its subjects.
     */
    val subjects = SearchAnalyticsReporter(schedulers, analyticsManager, searchTerm, searchSource)
    val viewState = MutableLiveData<SearchState>()
    val searchResultEvents = MutableLiveData<Event<ViewEvent>>()
    /**
     * Keeps only the latest search so the next call can cancel it before starting another.
     */
    private var searchDisposable: Disposable? = null

    init {
        // Must be set before setSortOption, which resets state only through viewState.value?.let
        // and would skip the reset on a null value.
        viewState.value =
            SearchState(firstLoading = true)
        // A null sort emits no sort id and requests page 0 with no sort option.
        setSortOption(null)

        basketManager.productsSubject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe {
                // Acts only when results exist; prepareClusters runs on the current clusters and a
                // new state object is posted so observers redraw.
                val clusters = viewState.value?.searchResult?.clusters

                if (clusters != null && clusters.isNotEmpty()) {
                    viewState.value = viewState.value?.let {
                        basketManager.prepareClusters(clusters)

                        it.copy(
                            searchResult = it.searchResult?.copy(
                                clusters = clusters,
                            ),
                        )
                    }
                }
            }
            .autoClear()

        observeFavoriteUpdates.favoritesRepository.favoriteUpdates
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe { updatedFav ->
                viewState.value = viewState.value?.let {
                    // Every product in any cluster whose retailerProductId matches the update gets
                    // the new isFavorite; with no results the state object is kept as is.
                    if (it.searchResult != null && it.searchResult.clusters.isNotEmpty()) {
                        it.copy(
                            searchResult =
                            it.searchResult.copy(
                                clusters = it.searchResult.clusters.map { cluster ->
                                    cluster.copy(
                                        products = cluster.products.map { product ->
                                            if (product.retailerProductId == updatedFav.retailerProductId)
                                                product.copy(isFavorite = updatedFav.isFavorite)
                                            else product
                                        },
                                    )
                                },
                            ),
                        )
                    } else {
                        it
                    }
                }
            }
            .autoClear()

        // Each cluster's products pass through updateListStatus; a null searchResult stays null,
        // and stream errors are only logged.
        observeProductListStatusUpdates
            .observeChanges()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                { updated ->
                    viewState.value = viewState.value?.let { state ->
                        state.copy(
                            searchResult = state.searchResult?.copy(
                                clusters = state.searchResult.clusters.map { cluster ->
                                    cluster.copy(
                                        products = updateListStatus(cluster.products, updated),
                                    )
                                },
                            ),
                        )
                    }
                },
                { t -> Timber.e(t) },
            )
            .autoClear()
    }

    /**
     * The page view that the search's analytics events belong to.
     */
    fun setPageViewId(pageViewId: UUID?) {
        // A null id is ignored, so the last emitted page view stays in effect.
        pageViewId?.let(subjects.pageViewIdSubject::onNext)
    }

    override fun getEventTracker(): EventReporter {
        return analyticsManager
    }

    override fun getResourceProvider(): Resources {
        return resources
    }

    fun setSortOption(sortOptionId: String?) {
        sortOptionId?.let {
            subjects.sortIdSubject.onNext(it)
        }
        // Drops all loaded clusters by building a fresh state, so the next result starts a new
        // list instead of being appended.
        viewState.value = viewState.value?.let {
            SearchState(
                sortOptionId,
                firstLoading = true,
                error = null,
            )
        }

        // Always restarts from page 0 for the given sort.
        search(SearchUseCase.Params(searchTerm, sortOptionId, 0))
    }

    fun search(searchParams: SearchUseCase.Params) {
        // Cancelling first stops a slower earlier response from being merged into the new results.
        searchDisposable?.dispose()
        searchDisposable = search
            .build(searchParams)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .map {
                // Each page is prepared by the basket before it is stored.
                basketManager.prepareClusters(it.clusters)
                it.copy(
                    clusters = it.clusters,
                )
            }
            .subscribe({
                // Count and corrected term are reported once per reset, on the first page only;
                // the corrected term only when the page has clusters.
                if (viewState.value?.firstLoading == true) {
                    subjects.productsCountSubject.onNext(it.totalProductCount)

                    if (it.clusters.isNotEmpty()) {
                        subjects.searchResultCorrectedTermSubject.onNext(ValueBox(it.query.correctedSearchTerm))
                    }
                }

                // With no earlier result the page becomes the result; otherwise it is merged.
                // Example: loaded clusters end with "Drinks" holding 20 products, and the new page
                // starts with "Drinks" of the same type and first tag holding 5, so that last
                // cluster becomes 25 products and the page's other clusters follow. If any of
                // name, type or first tag differs, all new clusters are appended. An empty page
                // turns moreToLoad off.
                viewState.value = viewState.value?.copy(
                    searchResult = viewState.value?.searchResult
                        ?.let { initialResult ->
                            when {
                                // A new page continuing the last loaded cluster gets merged into it
                                it.clusters.isNotEmpty() &&
                                    (initialResult.clusters.last().name == it.clusters.first().name) &&
                                    (initialResult.clusters.last().type == it.clusters.first().type) &&
                                    (initialResult.clusters.last().tags.firstOrNull() == it.clusters.first().tags.firstOrNull()) -> {
                                    val mergedProducts = initialResult.clusters.last().products + it.clusters.first().products

                                    initialResult.copy(
                                        clusters = initialResult.clusters.toMutableList().apply {
                                            this[this.lastIndex] = this[this.lastIndex].copy(products = mergedProducts)
                                        } + it.clusters.toMutableList().drop(1),
                                        page = it.page,
                                    )
                                }

                                else ->
                                    initialResult.copy(
                                        clusters = initialResult.clusters + it.clusters,
                                        page = it.page,
                                    )

                            }
                        }
                        ?: it,
                    firstLoading = false,
                    error = null,
                    moreToLoad = it.clusters.isNotEmpty(),
                )
            }, {
                // Earlier results are kept; only the error is set and the loading flag cleared.
                Timber.i(it, "Error loading search term: $searchTerm")
                viewState.value = viewState.value?.copy(
                    firstLoading = false,
                    error = it,
                )
            })

        // Registered for clearing in the same way as the update subscriptions in init.
        searchDisposable?.autoClear()
    }

    override fun onCleared() {
        super.onCleared()

        // Releases the reporter's own subscriptions, which are separate from those registered
        // through autoClear.
        subjects.disposables.dispose()
    }
}
