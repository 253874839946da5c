package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo

class GetRecipesHomePageDetailsUseCase(
    repo: RecipesRetrofitRepo,
) {
    private val remoteRepo: RecipesRemoteRepo = repo

    /**
     * Home page details come from the recipes home call; it takes no arguments.
     */
    suspend operator fun invoke() =
        remoteRepo.getRecipeHomePageDetails()
}
