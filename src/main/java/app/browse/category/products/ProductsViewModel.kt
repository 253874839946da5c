/*
 * Holds the product list state for one catalogue tag and loads it page by page through the
 * category pager. It keeps the shown products in step with basket, favourite and shopping list
 * changes. Every path rewrites a single state LiveData from its current value, and navigation goes
 * out as one-shot events. Construction seeds the state and requests page 0 with no sort. Every
 * stream is subscribed on the io scheduler and delivers on the main thread, where the LiveData
 * values are set.
 */
package app.browse.category.products

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.analytics.events.EventReporter
import app.basket.presenter.BasketPresenter2
import app.browse.source.CategoryProductsPager
import app.common.viewmodel.Event
import app.di.rx.SchedulerProvider
import app.favorites.list.FavoritesSource
import app.impression.ImpressionViewModel
import app.paginated.PaginatedCategoryProductsState
import app.preference.store.SessionStore
import app.shopping.factories.ShoppingListsEventSource
import app.updateListStatus
import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.CatalogueTagReference
import com.renmero.mobile.android.common.reference.PromotionReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber

class ProductsViewModel @AssistedInject constructor(
  @Assisted val tagReference: CatalogueTagReference,
  val analyticsManager: EventReporter,
  private val resources: Resources,
  val basketManager: BasketPresenter2,
  private val schedulers: SchedulerProvider,
  private val getProductsForCategory: CategoryProductsPager,
  val preferenceStore: SessionStore,
  private val observeFavoriteUpdates: FavoritesSource,
  observeProductListStatusUpdates: ShoppingListsEventSource
) : ImpressionViewModel() {

  /**
   * Each writer derives the new state from the current one with ?., so a null state would stay
   * null and drop every later update.
   */
  val state = MutableLiveData<PaginatedCategoryProductsState>()
  val events = MutableLiveData<Event<ViewAction>>()

  /**
   * These supply the reporter and resources that the ImpressionViewModel base works with.
   */
  override fun getEventTracker(): EventReporter = analyticsManager
  override fun getResourceProvider(): Resources = resources

  @AssistedInject.Factory
  interface Factory

  /**
   * State and events are declared above, so they already exist here. The state must be seeded
   * before applySortOption runs, or its ?. chain would leave it null.
   */
  init {
    with(basketManager) {
      state.value = PaginatedCategoryProductsState(firstLoading = true)
      applySortOption(sortOptionId = null)

      productsSubject
          .subscribeOn(schedulers.io).observeOn(schedulers.mainThread)
          .subscribe(ProductsAppendConsumer(this@ProductsViewModel))
          .autoClear()

      observeFavoriteUpdates.favoritesRepository.favoriteUpdates
          .subscribeOn(schedulers.io).observeOn(schedulers.mainThread)
          .subscribe(FavoriteUpdateConsumer(this@ProductsViewModel))
          .autoClear()

      // If no products are loaded yet, the state is copied with categoryProducts still null.
      observeProductListStatusUpdates.observeChanges()
              .subscribeOn(schedulers.io)
              .observeOn(schedulers.mainThread)
              .subscribe({ listUpdate ->
                state.value = state.value?.let {
                  it.copy(
                      categoryProducts = it.categoryProducts?.let { categoryProducts ->
                        categoryProducts.copy(
                            products = updateListStatus(categoryProducts.products, listUpdate))
                      }
                  )
                }
              }, Timber::e)
              .autoClear()
    }
  }

  /**
   * Always restarts at page 0 with the given sort id; init calls it with null.
   */
  fun applySortOption(sortOptionId: String?) {
    state.value = state.value?.withSortOption(sortOptionId, positioning = false)

    val params = CategoryProductsPager.Params(
        page = 0,
        categoryId = tagReference,
        sortOptionId = sortOptionId
    )
    loadProducts(params)
  }

  /**
   * Fetches one page and lets the basket presenter prepare its products before they reach the
   * state. A failure is logged and stored in the state through withError instead.
   */
  fun loadProducts(params: CategoryProductsPager.Params) {
    getProductsForCategory(params)
            .subscribeOn(schedulers.io).observeOn(schedulers.mainThread)
            .map { dto ->
              val category = dto.products

              // This runs on the main thread, after observeOn, and the dto is copied with the same
              // list it came with.
              basketManager.prepareProducts(category)
              dto.copy(products = category)
            }
            .subscribe({ products -> state.value = state.value?.appendCategoryProducts(products) },
                { error ->
                  Timber.e(error)
                  state.value = state.value?.withError(error)
                })
        .autoClear()
  }

  /**
   * ProductClicked carries the basket's restriction limit for the product as contribution.
   */
  sealed class ViewAction {
    data class ProductClicked(val retailerProductId: RetailerProductReference, val contribution: Double, val featured: Boolean) : ViewAction()
    object Back : ViewAction()
    data class GoToPromotion(val promotionId: PromotionReference) : ViewAction()
    data class ShowProductBottomSheet(val product: ProductItem) : ViewAction()
  }
}
