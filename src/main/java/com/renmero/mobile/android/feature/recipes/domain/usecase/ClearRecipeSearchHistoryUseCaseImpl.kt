/*
 * Fulfils the shared clear-history use case by passing each invoke straight to the search history
 * repository's clearHistory, with no other work.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistoryRepositoryImpl
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipeSearchHistoryRepository
import com.renmero.mobile.android.lib.recipes.domain.usecase.ClearRecipeSearchHistoryUseCase

class ClearRecipeSearchHistoryUseCaseImpl(
    recipeSearchHistoryRepository: RecipeSearchHistoryRepositoryImpl
) : ClearRecipeSearchHistoryUseCase {

    /**
     * The constructor needs the concrete implementation, but the stored field is typed as the
     * interface, so only interface members are reachable here.
     */
    private val searchHistoryRepository: RecipeSearchHistoryRepository = recipeSearchHistoryRepository
    override fun invoke() {
        searchHistoryRepository.clearHistory()
    }
}
