/*
 * Opens the category bottom sheet with the categories and page view id as fragment arguments, then
 * registers a listener that forwards the dialog's result bundle to the caller.
 */
package com.renmero.mobile.android.feature.filters.ui.categories

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.renmero.mobile.android.core.common.domain.model.FilterCategory
import com.renmero.mobile.android.feature.search.results.ui.FilterCategoriesResultCallback
import com.renmero.mobile.android.lib.filters.ui.ShowFilterCategoriesDialog
import java.util.UUID

internal class ShowFilterCategoriesDialogImpl : ShowFilterCategoriesDialog {

    override fun showFilterCategories(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        categories: List<FilterCategory>?,
        pageViewId: UUID?,
        onResult: FilterCategoriesResultCallback?,
    ) {
        FilterCategoryBottomSheetFragment()
            .apply {
                // These keys must match the ones the view model reads from its saved state handle;
                // a null categories list makes that view model throw when it is created.
                arguments = bundleOf(
                    "FILTER_CATEGORIES" to categories,
                    "PAGE_VIEW_ID" to pageViewId,
                )
            }
            .show(fragmentManager, FilterCategoryBottomSheetFragment::class.java.simpleName)
        // The listener is bound to the given lifecycle owner, and because onResult is optional, a
        // null callback simply drops the result.
        fragmentManager.setFragmentResultListener(
            "FilterCategoryDialogRequest",
            lifecycleOwner,
        ) { _, bundle -> onResult?.invoke(bundle) }
    }
}
