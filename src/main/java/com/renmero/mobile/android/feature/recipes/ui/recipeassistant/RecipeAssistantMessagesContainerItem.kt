/*
 * Lazy-list item that renders RecipeAssistantActionButtons, wiring the restart listener to the
 * action click and passing the dismiss callback through. It can only be invoked inside a
 * LazyItemScope.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class RecipeAssistantMessagesContainerItem(
    private val onAction: RestartClickListener,
    private val onDismiss: () -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        RecipeAssistantActionButtons(
            onActionClick = onAction,
            onDismiss = onDismiss,
        )
    }
}
