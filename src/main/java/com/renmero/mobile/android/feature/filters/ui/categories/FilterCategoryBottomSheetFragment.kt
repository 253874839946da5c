/*
 * Hosts the category dialog screen inside a Compose view created by a Hilt-injected fragment; the
 * screen gets a lambda that returns this fragment rather than the fragment itself.
 */
package com.renmero.mobile.android.feature.filters.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class FilterCategoryBottomSheetFragment : Hilt_FilterCategoryBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the destruction of the view tree's lifecycle owner,
        // so the content lives as long as the fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Remembered per fragment instance so that every recomposition passes the same lambda
            // object to the screen.
            val resolveFragment = remember(this@FilterCategoryBottomSheetFragment) { { this@FilterCategoryBottomSheetFragment } }
            FilterCategoryDialogScreen(resolveFragment = resolveFragment)
        }
    }

    companion object
}
