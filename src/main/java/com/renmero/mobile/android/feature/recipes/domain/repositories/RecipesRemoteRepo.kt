package com.renmero.mobile.android.feature.recipes.domain.repositories

import com.renmero.mobile.android.feature.recipes.domain.model.AllRecipeCollections
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeHomePageDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeSearchResult
import com.renmero.mobile.android.feature.recipes.domain.model.RecipesCollectionDetails
import com.renmero.mobile.android.feature.recipes.domain.model.SavedRecipes
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import kotlinx.coroutines.flow.Flow

/**
 * Every suspend call that reaches the network returns Result.
 */
interface RecipesRemoteRepo {
    suspend fun saveRecipe(recipeId: RecipeIdReference): Result<Unit>
    suspend fun getAllRecipeCollections(
        page: Int,
        pageSize: Int
    ): Result<AllRecipeCollections>

    suspend fun getSavedRecipes(page: Int, pageSize: Int): Result<SavedRecipes>

    /**
     * Signals that a save or unsave is done, so that observers of saved recipes load again.
     */
    suspend fun getHomePage()
    suspend fun getRecipeSearchResults(
        query: String,
        page: Int,
        pageSize: Int
    ): Result<RecipeSearchResult>

    /**
     * This is the only member that does not suspend; saved-recipe changes are observed as a flow.
     */
    fun observeSavedRecipes(): Flow<Unit>
    suspend fun getRecipeHomePageDetails(): Result<RecipeHomePageDetails>
    suspend fun getRecipeDetails(recipeIdReference: RecipeIdReference): Result<RecipeDetails>
    suspend fun unsaveRecipe(recipeIdReference: RecipeIdReference): Result<Unit>
    suspend fun getRecipesCollectionDetails(
        recipesCollectionIdReference: RecipeCollectionIdReference
    ): Result<RecipesCollectionDetails>
}
