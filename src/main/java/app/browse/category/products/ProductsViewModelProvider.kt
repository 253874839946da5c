package app.browse.category.products

import com.renmero.mobile.android.common.reference.CatalogueTagReference
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment
import javax.inject.Provider

internal class ProductsViewModelProvider(
  private val component: BrowseItemsFragment
) : Provider<ProductsViewModel> {

  /**
   * Builds a view model from the fragment's args, taking one instance from each of the factory's
   * providers.
   */
  override fun get(): ProductsViewModel = with(component) {
    val category = args.category
    // An explicit tag reference wins over the category id. With neither, the empty reference is
    // used so a null never reaches the constructor.
    // The arguments carry the newer tag reference; the list asks for the category by its value.
    val originalRef = (args.tagReference ?: category?.id)?.let { CatalogueTagReference(it.value) } ?: CatalogueTagReference.empty

    // The cast throws ClassCastException if the fragment's factory is of another type.
    with(itemsDependencies as BrowseItemsDependencyFactory) {
      ProductsViewModel(
          tagReference = originalRef,
          analyticsManager = analytics.get(),
          resources = resources.get(),
          basketManager = basketPresenter.get(),
          schedulers = schedulerProvider.get(),
          getProductsForCategory = categoryProductsPager.get(),
          preferenceStore = sessionStore.get(),
          observeFavoriteUpdates = favoritesSource.get(),
          observeProductListStatusUpdates = shoppingListsEventSource.get()
      )
    }
  }
}
