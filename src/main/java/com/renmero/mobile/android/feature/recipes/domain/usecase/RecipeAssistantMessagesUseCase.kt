/*
 * Builds the assistant chat history as a Result, taking messages from a suspending reset call or
 * from the repository's held search-history list, and flags whether a current prompt exists.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRepository
import com.renmero.mobile.android.feature.recipes.domain.model.ChatHistory
import com.renmero.mobile.android.feature.recipes.domain.repositories.IRecipeAssistantRepository

class RecipeAssistantMessagesUseCase(
    recipeAssistantRepository: RecipeAssistantRepository,
) {
    private val repository: IRecipeAssistantRepository = recipeAssistantRepository

    suspend fun loadChatHistory(forceLoad: Boolean): Result<ChatHistory> {
        // Read before either branch runs, so the flag reflects the prompt as it stood before any
        // reset.
        val unsubmitted = repository.getCurrentPrompt() != null
        // Suspending fetch when forced or flagged by the repository, otherwise the synchronously held list
        return if (forceLoad || repository.isAssistantEnabled()) {
            // A failed reset passes through unchanged; mapCatching only turns a throw inside this
            // lambda into a failure.
            repository.resetAssistant().mapCatching { messages ->
                ChatHistory(messages = messages, assistantHasBeenOpenedBefore = unsubmitted)
            }
        } else {
            // Called outside runCatching, so an exception here escapes the function instead of
            // becoming a failed Result.
            val messages = repository.getSearchHistoryList()
            runCatching {
                ChatHistory(messages = messages, assistantHasBeenOpenedBefore = unsubmitted)
            }
        }
    }
}
