/*
 * Applies a chosen sort option by reloading page 0 with its id, then has the fragment emit its
 * category tags.
 */
package app.browse.category.products

import com.renmero.mobile.android.common.domain.model.SortOption
import com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment

class SortOptionListener(private val fragment: BrowseItemsFragment) : (SortOption) -> Unit {

  override fun invoke(sortOptions: SortOption) {
    fragment.viewModel.applySortOption(sortOptions.sortOptionId)
    fragment.emitCategoryTags()
  }
}
