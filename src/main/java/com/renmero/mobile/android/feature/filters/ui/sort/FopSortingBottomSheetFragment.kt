/*
 * Shows the sort options as a Compose bottom sheet and hands the chosen option back to its opener.
 * The options come from the fragment arguments under ARG_SORT_BY and are rendered by
 * SortBottomSheetScreen. Picking an option posts a fragment result on the parent fragment manager,
 * with the option under fopSortingResultKey, and then closes the sheet.
 */
package com.renmero.mobile.android.feature.filters.ui.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.SortOption
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
public class FopSortingBottomSheetFragment : Hilt_FopSortingBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Entries that are not SortOption are dropped, and a missing argument gives an empty
            // list, so the sheet then shows no options.
            val options = arguments?.getParcelableArray(ARG_SORT_BY)?.filterIsInstance<SortOption>().orEmpty()
            // Keyed on the fragment so recompositions reuse the same lambda; the chosen option goes
            // back to the opener (ShowSortDialogImpl's listener) and the sheet closes.
            val onOptionClick = remember(this@FopSortingBottomSheetFragment) {
                { option: SortOption ->
                    parentFragmentManager.setFragmentResult("FopSortingBottomSheetFragmentRequest", bundleOf(fopSortingResultKey to option))
                    dismiss()
                }
            }
            // Closing only dismisses the sheet and sets no fragment result, so the opener gets
            // nothing.
            val onCloseClick = remember(this@FopSortingBottomSheetFragment) { ::dismiss }
            SortBottomSheetScreen(
                sortOptions = options,
                onResult = onOptionClick,
                onDismiss = onCloseClick
            )
        }
    }

    companion object {
        /**
         * The bundle key under which the opener must put the array of SortOption.
         */
        const val ARG_SORT_BY = "argSortBy"
        /**
         * The key under which the chosen option is put in the result bundle.
         */
        const val fopSortingResultKey = "fopSortingResultKey"
    }
}
