/*
 * Callable use case that hands a recipe reference to the remote repository's getRecipeDetails and
 * returns its Result, adding no caching, mapping or error handling.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

class GetRecipeDetailsUseCase(repo: RecipesRetrofitRepo) {
    /**
     * Typed as the interface although the constructor demands the concrete repository class.
     */
    private val remoteRepo: RecipesRemoteRepo = repo

    suspend operator fun invoke(reference: RecipeIdReference): Result<RecipeDetails> =
        remoteRepo.getRecipeDetails(reference)
}
