/*
 * Holds the recipe assistant button's state for a view model. After bindScope, each Boolean from
 * the button status use case is wrapped in a RecipeAssistantState and published on uiState. The
 * save-minimise use case runs on every minimise event and on every fetchSuggestions call.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantButtonStatusUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.RecipeAssistantSaveMinimiseStatusUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class RecipeAssistantButtonViewModelDelegate(
    internal val buttonStatusUseCase: RecipeAssistantButtonStatusUseCase,
    private val saveMinimiseStatusUseCase: RecipeAssistantSaveMinimiseStatusUseCase,
) : IRecipeAssistantButtonViewModelDelegate {
    /**
     * Stays null until the status collector started in bindScope emits, so observers must handle a
     * missing state.
     */
    private val mutableState: MutableStateFlow<RecipeAssistantState?> = MutableStateFlow(
        null
    )

    private val buttonState: StateFlow<RecipeAssistantState?> = mutableState.asStateFlow()
    /**
     * With replay = 1 the latest event is kept, so the collector launched in bindScope still
     * receives an event emitted before it subscribed.
     */
    private val minimiseEvents: MutableSharedFlow<Unit> = MutableSharedFlow(replay = 1)

    override val uiState: StateFlow<RecipeAssistantState?> = buttonState

    override suspend fun fetchSuggestions() {
        saveMinimiseStatusUseCase()
    }

    /**
     * Each call launches two collectors that run until the given scope is cancelled.
     */
    override fun bindScope(scope: CoroutineScope) {
        scope.launch {
            buttonStatusUseCase()
                .collect { mutableState.emit(RecipeAssistantState(isEntryPointMinimized = it)) }
        }

        scope.launch {
            minimiseEvents.collect { saveMinimiseStatusUseCase() }
        }
    }
}
