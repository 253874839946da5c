package com.renmero.mobile.android.feature.recipes.domain.repositories

import com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistory
import kotlinx.coroutines.flow.Flow

interface RecipeSearchHistoryRepository {
    /**
     * Clearing is a plain call, while saving suspends and returns RenmeroResult.
     */
    fun clearHistory()
    fun observeSearchSuggestions(search: String): Flow<List<String>>
    suspend fun saveSearch(search: String)
}
