/*
 * Hosts the recipe assistant sheet as a Compose view. show creates the sheet and shows it under a
 * fixed tag; the view model is scoped to this fragment, and the screen's close action dismisses
 * the sheet.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.renmero.mobile.android.core.ui.SaltTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The recipe assistant sheet: the assistant's conversation screen, closed by its close control.
 */
@AndroidEntryPoint
class RecipeAssistantBottomSheetDialogFragment : Hilt_RecipeAssistantBottomSheetDialogFragment() {

    private val viewModel: RecipeAssistantViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Composition is disposed with the fragment's view lifecycle, not with the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            SaltTheme {
                RecipeAssistantBottomSheetScreen(viewModel) { dismiss() }
            }
        }
    }

    companion object {
        private const val TAG = "RecipeAssistantBottomSheetDialogFragment"

        /**
         * Shows the sheet in [fragmentManager].
         */
        fun show(fragmentManager: FragmentManager, context: Context) {
            // Each call adds a new fragment under the same tag.
            RecipeAssistantBottomSheetDialogFragment().show(fragmentManager, TAG)
        }
    }
}
