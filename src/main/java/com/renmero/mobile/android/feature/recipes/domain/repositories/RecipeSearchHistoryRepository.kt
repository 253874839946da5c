package com.renmero.mobile.android.feature.recipes.domain.repositories

import kotlinx.coroutines.flow.Flow

interface RecipeSearchHistoryRepository {
    /**
     * Clearing is a plain call, while saving suspends and returns RenmeroResult.
     */
    fun clearHistory()
    fun observeSearchSuggestions(search: String): Flow<List<RecipeSearchSuggestionsItem>>
    suspend fun saveSearch(search: String): RenmeroResult<Unit, Error>
}
