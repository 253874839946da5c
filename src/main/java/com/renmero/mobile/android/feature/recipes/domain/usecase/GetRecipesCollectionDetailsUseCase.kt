/*
 * Fetches one recipe collection's details by handing its id reference, unchanged, to the remote
 * recipes repository and returning whatever that call yields.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference

class GetRecipesCollectionDetailsUseCase(
    repo: RecipesRetrofitRepo,
) {
    private val remoteRepo: RecipesRemoteRepo = repo

    suspend operator fun invoke(recipeCollectionIdReference: RecipeCollectionIdReference) =
        remoteRepo.getRecipesCollectionDetails(recipeCollectionIdReference)
}
