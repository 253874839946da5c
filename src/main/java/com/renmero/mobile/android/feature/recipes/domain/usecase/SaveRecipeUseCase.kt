/*
 * Saves or unsaves a recipe remotely for a logged-in user, then asks the repository for the home
 * page, and returns a Result that reflects only the save step.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.feature.recipes.data.RecipesRetrofitRepo
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

class SaveRecipeUseCase(
    recipesRemoteRepo: RecipesRetrofitRepo,
    private val preferenceStore: PreferenceStore,
) {
    private val remoteRepo: RecipesRemoteRepo = recipesRemoteRepo

    suspend fun saveRecipe(recipe: RecipeIdReference, isSave: Boolean): Result<Unit> {
        return if (preferenceStore.isLoggedIn()) {
            val saveOrUnSaved = if (isSave) remoteRepo.saveRecipe(recipe) else remoteRepo.unsaveRecipe(recipe)
            // Runs whether the save succeeded or failed, and its return value is dropped.
            remoteRepo.getHomePage()
            saveOrUnSaved
        } else {
            // Guests get this failure without any call to the remote repository.
            Result.failure(NotLoggedInException)
        }
    }
}
