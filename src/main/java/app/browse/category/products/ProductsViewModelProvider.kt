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
    val originalRef = args.tagReference ?: category?.id ?: CatalogueTagReference.empty

    // The cast throws ClassCastException if the fragment's factory is of another type.
    with(viewModelFactory as BrowseItemsDependencyFactory) {
      ProductsViewModel(
          tagReference = originalRef,
          analyticsManager = analyticsManager.get(),
          resources = resources.get(),
          basketManager = basketManager.get(),
          schedulers = schedulers.get(),
          getProductsForCategory = getProductsForCategory.get(),
          preferenceStore = preferenceStore.get(),
          observeFavoriteUpdates = observeFavoriteUpdates.get(),
          observeProductListStatusUpdates = observeProductListStatusUpdates.get()
      )
    }
  }
}
