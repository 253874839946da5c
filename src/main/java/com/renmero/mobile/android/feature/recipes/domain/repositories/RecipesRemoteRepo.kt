package com.renmero.mobile.android.feature.recipes.domain.repositories

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeSearchResult
import com.renmero.mobile.android.feature.recipes.domain.model.RecipesCollectionDetails
import com.renmero.mobile.android.feature.recipes.domain.model.SavedRecipes
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import kotlinx.coroutines.flow.Flow

/**
 * Two result types are mixed here. getAllRecipeCollections and getRecipeDetails return Result, and
 * the other suspend calls return RenmeroResult with Error.
 */
interface RecipesRemoteRepo {
    suspend fun addRecipeToSaved(reference: RecipeIdReference): RenmeroResult<Unit, Error>
    suspend fun getAllRecipeCollections(
        page: Int,
        pageSize: Int
    ): Result<RecipesOverview>

    suspend fun getHomePageComponents(): RenmeroResult<List<RecipeComponentsOnHome>, Error>
    suspend fun getRecipeCategories(): RenmeroResult<List<RecipeCategory>, Error>
    suspend fun getRecipeCollectionDetails(reference: RecipeCollectionIdReference): RenmeroResult<RecipesCollectionDetails, Error>
    /**
     * Takes the same paging arguments as getAllRecipeCollections but reports through RenmeroResult
     * instead.
     */
    suspend fun getRecipeCollectionPage(
        page: Int,
        pageSize: Int
    ): RenmeroResult<RecipesOverview, Error>

    suspend fun getRecipeDetails(reference: RecipeIdReference): Result<RecipeDetailsData>
    suspend fun getRecipeNutrition(reference: RecipeIdReference): RenmeroResult<RecipeNutritionValue, Error>
    /**
     * This is the only member that does not suspend; saved recipes are observed as a flow.
     */
    fun observeSavedRecipes(): Flow<SavedRecipes>
    suspend fun searchRecipes(
        search: String,
        page: Int,
        pageSize: Int
    ): RenmeroResult<RecipeSearchResult, Error>
}
