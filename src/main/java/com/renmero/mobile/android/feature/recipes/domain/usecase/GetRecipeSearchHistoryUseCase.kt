/*
 * A non-suspending call that returns the repository's suggestion flow for a term directly. The
 * flow comes from the concrete history repository seen through its interface, and collecting it is
 * left to the caller.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistoryRepositoryImpl
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipeSearchHistoryRepository
import kotlinx.coroutines.flow.Flow

class GetRecipeSearchHistoryUseCase(repo: RecipeSearchHistoryRepositoryImpl) {
    private val repository: RecipeSearchHistoryRepository = repo

    /**
     * The saved search terms that match searchTerm, updated whenever the history changes.
     */
    operator fun invoke(searchTerm: String): Flow<List<String>> =
        repository.observeSearchSuggestions(searchTerm)
}
