package com.renmero.mobile.android.feature.filters.ui.fuufilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * The filters sheet (FILTERS_UX_UPDATES): its view model reads the groups under "argFilters" and the page
 * view id under "argPageViewId" (ShowFilterDialogImpl's arguments).
 */
@AndroidEntryPoint
class FiltersBottomSheetFragment : Hilt_FiltersBottomSheetFragment() {

    private val viewModel: FiltersViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { FiltersScreen(viewModel) { this@FiltersBottomSheetFragment } }
        }
}
