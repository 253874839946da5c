package com.renmero.mobile.android.feature.recipes.domain.repositories

import kotlinx.coroutines.flow.Flow

/**
 * Getters are plain calls. Loading, resetting and sending suspend and report their outcome as
 * Result.
 */
interface IRecipeAssistantRepository {
    fun getCurrentPrompt(): String
    fun getSearchHistoryList(): ArrayList<String>
    fun isAssistantEnabled(): Boolean
    fun observeAssistantState(): Flow<List<RecipeAssistantChatItem>>

    suspend fun loadAssistantState(): Result<Unit>
    suspend fun resetAssistant(): Result<Unit>
    /**
     * The reply comes back as a flow wrapped in a Result.
     */
    suspend fun sendAssistantMessage(message: String): Result<Flow<RecipeAssistantChatItem>>
}
