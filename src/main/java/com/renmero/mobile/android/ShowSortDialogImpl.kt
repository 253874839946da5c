/*
 * Opens the sort bottom sheet with the available options and reports the option the user picks
 * through a fragment result.
 */
package com.renmero.mobile.android

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.renmero.mobile.android.core.common.domain.SortOption
import com.renmero.mobile.android.feature.filters.ui.sort.FopSortingBottomSheetFragment
import com.renmero.mobile.android.lib.filters.ui.ShowSortDialog

class ShowSortDialogImpl : ShowSortDialog {
    override fun showSort(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        sortBy: List<SortOption>,
        onSortOptionSelected: (SortOption) -> Unit,
    ) {
        FopSortingBottomSheetFragment().apply {
            arguments = bundleOf(
                ARG_SORT_BY to sortBy.toTypedArray()
            )
        }.show(fragmentManager, TAG)

        // The sheet answers under the request key FopSortingBottomSheetFragmentRequest, and the
        // option is read as a Parcelable under the sheet's own result key; if the value is
        // missing, the callback is not called.
        fragmentManager.setFragmentResultListener(
            "FopSortingBottomSheetFragmentRequest",
            lifecycleOwner
        ) { _: String?, bundle: Bundle ->
            val selectedSortOption =
                bundle.getParcelable<SortOption>(FopSortingBottomSheetFragment.fopSortingResultKey)
            selectedSortOption?.let(onSortOptionSelected)
        }
    }

    private companion object {
        /**
         * The tag names the fragment in the FragmentManager and matches the class name.
         */
        private const val TAG = "FopSortingBottomSheetFragment"

        private const val ARG_SORT_BY = "argSortBy"
    }
}
