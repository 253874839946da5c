/*
 * Builds the content lambda for previewing the assistant bottom sheet. It ignores the modifier and
 * window type it receives, forwards only the bottom padding, and wires no-op back and screen
 * callbacks.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.renmero.mobile.android.core.common.ui.WindowType

internal fun PreviewContentLambda(
    viewState: RecipeAssistantViewModel.ViewState,
): @Composable (Modifier, Dp, WindowType) -> Unit = { _, bottomPadding, _ ->
    RecipeAssistantBottomSheetScreen(
        state = viewState,
        onBack = {},
        screenCallbacks = PreviewRecipeAssistantCallbacks(),
        bottomPadding = bottomPadding,
    )
}
