/*
 * Binds RecipeAssistantViewModel to the bottom sheet UI. On each composition it collects the view
 * model's state flow with lifecycle awareness. It then renders RecipeAssistantBottomSheetContent
 * with that state, the dismiss action and the requested height, and uses the view model itself as
 * the callbacks.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.feature.filters.ui.fuufilters.CloseAction

class RecipeAssistantBottomSheetScreenContent(
    private val viewModel: RecipeAssistantViewModel,
    private val onDismiss: CloseAction,
) {

    @Composable
    operator fun invoke(
        modifier: Modifier,
        height: Dp,
        windowType: WindowType,
    ) {
        // Until the flow emits, the sheet renders with an empty item list and false. Collection
        // pauses while the lifecycle is below STARTED, so the last collected state stays on
        // screen.
        val state by viewModel.viewStateFlow.collectAsStateWithLifecycle(
            initialValue = RecipeAssistantViewModel.ViewState(emptyList(), false),
        )
        // The view model object itself receives the user's actions from the sheet.
        RecipeAssistantBottomSheetContent(
            state = state,
            onDismiss = onDismiss,
            callbacks = viewModel,
            height = height,
        )
    }
}
