/*
 * Called like a function, this use case passes the page and page size unchanged to the remote
 * recipes repository and returns its Result untouched.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo
import com.renmero.mobile.android.feature.recipes.domain.model.AllRecipeCollections
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo

class GetAllRecipeCollectionsUseCase(repo: RecipesRetrofitRepo) {
    /**
     * Stored as the interface even though the constructor requires the concrete class.
     */
    private val remoteRepo: RecipesRemoteRepo = repo

    suspend operator fun invoke(
        page: Int,
        pageSize: Int
    ): Result<AllRecipeCollections> = remoteRepo.getAllRecipeCollections(page, pageSize)
}
