/*
 * Saves and reads recipe search terms through the Room DAO for the domain layer, with saves moved
 * onto the IO dispatcher.
 */
package com.renmero.mobile.android.feature.recipes.data.db

import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipeSearchHistoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class RecipeSearchHistoryRepositoryImpl(
    private val recipeSearchHistoryDao: RecipeSearchHistoryDao,
    private val appCoroutinesDispatchers: AppCoroutinesDispatchers,
) : RecipeSearchHistoryRepository {

    override suspend fun saveSearch(searchTerm: String) {
        // The DAO insert is not a suspend call, so it runs on the IO dispatcher; a repeated term
        // replaces its old row.
        withContext(appCoroutinesDispatchers.ioDispatcher) {
            recipeSearchHistoryDao.insert(
                RecipeSearchHistory(
                    searchTerm = searchTerm,
                )
            )
        }
    }

    /**
     * Stored terms that start with searchTerm come first by newest id; for example, "pa" can
     * suggest "pasta".
     */
    override fun observeSearchSuggestions(searchTerm: String): Flow<List<String>> =
        recipeSearchHistoryDao.findBySearchTerm(searchTerm)

    override fun clearHistory() {
        // Runs on the caller's thread, with no dispatcher switch.
        recipeSearchHistoryDao.deleteAll()
    }
}
