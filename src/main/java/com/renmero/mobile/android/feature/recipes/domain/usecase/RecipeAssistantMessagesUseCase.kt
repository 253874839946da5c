package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRepository
import com.renmero.mobile.android.feature.recipes.domain.model.ChatHistory
import com.renmero.mobile.android.feature.recipes.domain.repositories.IRecipeAssistantRepository

class RecipeAssistantMessagesUseCase(
    recipeAssistantRepository: RecipeAssistantRepository,
) {
    private val repository: IRecipeAssistantRepository = recipeAssistantRepository

    suspend fun loadChatHistory(forceLoad: Boolean): Result<ChatHistory> {
        // Captured before the fetch, so it reflects whether a prompt was pending before any reset.
        val unsubmitted = repository.currentPrompt != null
        // Suspending fetch when forced or flagged by the repository, otherwise the synchronously held list
        return if (forceLoad || repository.isAssistantEnabled) {
            repository.resetAssistant().mapCatching { messages ->
                ChatHistory(messages = messages, unsubmitted = unsubmitted)
            }
        } else {
            val messages = repository.searchHistoryList
            // runCatching wraps the held list so both branches return a Result with the same
            // shape.
            runCatching {
                ChatHistory(messages = messages, unsubmitted = unsubmitted)
            }
        }
    }
}
