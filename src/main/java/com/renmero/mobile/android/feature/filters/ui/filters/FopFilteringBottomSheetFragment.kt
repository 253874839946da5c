/*
 * Hosts the filter sheet as Compose content. onCreateView returns a ComposeView that draws
 * FiltersBottomSheetScreen and passes it a lambda returning this fragment, so the screen can reach
 * its host fragment.
 */
package com.renmero.mobile.android.feature.filters.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FopFilteringBottomSheetFragment : Hilt_FopFilteringBottomSheetFragment() {

    companion object {
        /**
         * Key the view model looks up in its SavedStateHandle for the filter groups, so the groups
         * must be put in the fragment arguments under this name.
         */
        const val BUNDLE_KEY_FILTERS = "argFilters"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed, not just
        // until the view detaches from its window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FiltersBottomSheetScreen(resolveDialogFragment = { this@FopFilteringBottomSheetFragment })
        }
    }
}
