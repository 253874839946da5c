package com.renmero.mobile.android.feature.recipes.domain.repositories

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessage
import kotlinx.coroutines.flow.Flow

/**
 * Getters are plain calls. Resetting and sending suspend and report the chat's messages as Result.
 */
interface IRecipeAssistantRepository {
    /**
     * The current chat's id, null before a chat was created.
     */
    fun getCurrentPrompt(): String?
    fun getSearchHistoryList(): List<RecipeAssistantMessage>
    fun isAssistantEnabled(): Boolean

    /**
     * Whether the assistant button is minimised.
     */
    fun observeAssistantState(): Flow<Boolean>

    /**
     * Minimises the assistant button.
     */
    suspend fun loadAssistantState()
    suspend fun resetAssistant(): Result<List<RecipeAssistantMessage>>
    suspend fun sendAssistantMessage(message: String): Result<List<RecipeAssistantMessage>>
}
