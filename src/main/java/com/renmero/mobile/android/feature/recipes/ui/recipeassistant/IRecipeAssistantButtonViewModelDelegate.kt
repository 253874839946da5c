package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes the assistant button's state as a StateFlow, with a bindable coroutine scope.
 */
interface IRecipeAssistantButtonViewModelDelegate {
    val uiState: StateFlow<RecipeAssistantState?>

    fun bindScope(scope: CoroutineScope)

    suspend fun fetchSuggestions()
}
