/*
 * Immutable UI state holding whether the assistant entry point is minimised.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

data class RecipeAssistantState(
    val isEntryPointMinimized: Boolean,
)
