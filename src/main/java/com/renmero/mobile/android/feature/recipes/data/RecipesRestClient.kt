/*
 * Declares the Retrofit HTTP calls for recipes: saved lists, save and unsave, the home page,
 * collections, details, search, ingredients and home page components. Relative paths resolve
 * against the Retrofit base URL. Calls with a return type give the decoded response body. The
 * three list calls page with limit and offset.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.generated.dto.IngredientSearchResultsDto
import com.renmero.mobile.android.generated.dto.RecipeCollectionDetailsDto
import com.renmero.mobile.android.generated.dto.RecipeCollectionListDto
import com.renmero.mobile.android.generated.dto.RecipeComponentsOnHomePageDto
import com.renmero.mobile.android.generated.dto.RecipeDetailsDto
import com.renmero.mobile.android.generated.dto.RecipeHomePageDto
import com.renmero.mobile.android.generated.dto.RecipeSearchDto
import com.renmero.mobile.android.generated.dto.SavedRecipesDto
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RecipesRestClient {

    /**
     * Offset is sent as given, so callers advance it themselves from page to page.
     */
    @GET("v1/recipes/saved-recipes")
    suspend fun getSavedRecipes(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): SavedRecipesDto

    /**
     * PUT and DELETE on the same save path mark and unmark a recipe; with no declared result,
     * Retrofit discards the response body.
     */
    @PUT("v1/recipes/{recipeId}/save")
    suspend fun saveRecipe(
        @Path("recipeId") recipeId: RecipeIdReference,
    )

    @DELETE("v1/recipes/{recipeId}/save")
    suspend fun unsaveRecipe(
        @Path("recipeId") recipeId: RecipeIdReference,
    )

    @GET("v1/recipes/home")
    suspend fun getRecipeHomePage(): RecipeHomePageDto

    @GET("v1/recipes/collections")
    suspend fun getRecipeCollections(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): RecipeCollectionListDto

    @GET("v1/recipes/collections/{collectionId}")
    suspend fun getRecipeCollectionDetails(
        @Path("collectionId") collectionId: RecipeCollectionIdReference,
    ): RecipeCollectionDetailsDto

    /**
     * The recipe id goes into the path through Retrofit's string conversion of RecipeIdReference.
     */
    @GET("v1/recipes/{recipeId}")
    suspend fun getRecipeDetails(
        @Path("recipeId") recipeId: RecipeIdReference,
    ): RecipeDetailsDto

    /**
     * Retrofit URL-encodes searchTerm as a query value.
     */
    @GET("v1/recipes/search")
    suspend fun searchRecipes(
        @Query("searchTerm") searchTerm: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): RecipeSearchDto

    @GET("v1/recipes/{recipeId}/ingredients")
    suspend fun getRecipeIngredients(
        @Path("recipeId") recipeId: RecipeIdReference,
    ): IngredientSearchResultsDto

    @GET("v1/recipes/components/home")
    suspend fun getRecipeComponentsOnHomePage(): RecipeComponentsOnHomePageDto
}
