/*
 * Passes a recipe search to the remote recipes repository with query, page and pageSize unchanged,
 * and returns that call's result.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo

class GetRecipeSearchResultsUseCase(
    repo: RecipesRetrofitRepo,
) {
    private val remoteRepo: RecipesRemoteRepo = repo

    suspend operator fun invoke(query: String, page: Int, pageSize: Int) =
        remoteRepo.getRecipeSearchResults(query, page, pageSize)
}
