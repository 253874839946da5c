package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo

class GetSavedRecipesUseCase(
    recipeRepository: RecipesRetrofitRepo,
) {
    private val remoteRepo: RecipesRemoteRepo = recipeRepository

    /**
     * Saved recipes come from the saved recipes call, with page and pageSize passed unchanged.
     */
    suspend operator fun invoke(page: Int, pageSize: Int) =
        remoteRepo.getSavedRecipes(page, pageSize)
}
