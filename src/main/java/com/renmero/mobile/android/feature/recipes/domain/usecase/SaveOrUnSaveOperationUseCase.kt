/*
 * Hands collectors the remote repository's saved-recipe flow as is, so when it emits, and whether
 * it is hot or cold, is decided by the repository; the Retrofit-backed repo is held only through
 * the RecipesRemoteRepo interface.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo
import kotlinx.coroutines.flow.Flow

@OpenForTesting
class SaveOrUnSaveOperationUseCase(
    recipesRemoteRepo: RecipesRetrofitRepo,
) {
    private val remoteRepo: RecipesRemoteRepo = recipesRemoteRepo

    /**
     * Emits once for each recipe saved or unsaved.
     */
    operator fun invoke(): Flow<Unit> = remoteRepo.observeSavedRecipes()
}
