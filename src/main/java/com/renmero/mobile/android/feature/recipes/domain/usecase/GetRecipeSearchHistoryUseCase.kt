package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.db.RecipeSearchHistoryRepositoryImpl
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipeSearchHistoryRepository

/**
 * Keeps the concrete history repository typed as RecipeSearchHistoryRepository.
 */
class GetRecipeSearchHistoryUseCase(repo: RecipeSearchHistoryRepositoryImpl) {
    private val repository: RecipeSearchHistoryRepository = repo
}
