/*
 * Implements the remote recipes repository on top of a REST client. Each operation hands
 * executeRequest from the RetrofitRepo base two lambdas: a request lambda that calls the client,
 * and a transform lambda that runs with the response as its receiver and maps it into a domain
 * model. Saving and unsaving discard the response and yield Unit. Recipe lists in saved, search
 * and collection-details results go through the shared RecipeItemMapper object, while the
 * home-page details use the injected mapper. The in-memory save-and-share storage is shared state
 * read by observeSavedRecipes and getHomePage.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.core.common.data.datasource.network.RetrofitRepo
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.recipes.domain.SaveAndShareOperationDoneMemoryStorage
import com.renmero.mobile.android.feature.recipes.domain.model.AllRecipeCollections
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeSearchResult
import com.renmero.mobile.android.feature.recipes.domain.model.RecipesCollectionDetails
import com.renmero.mobile.android.feature.recipes.domain.model.SavedRecipes
import com.renmero.mobile.android.feature.recipes.domain.repositories.RecipesRemoteRepo
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The dispatchers are passed only to the RetrofitRepo base constructor; every other dependency is
 * kept as a private property.
 */
class RecipesRetrofitRepo(
    private val recipesRestClient: RecipesRestClient,
    private val recipeDetailsMapper: RecipeDetailsMapper,
    private val recipeCollectionDetailsMapper: RecipeCollectionDetailsMapper,
    private val recipesHomePageMapper: RecipesHomePageMapper,
    private val recipeSearchResultsMapper: RecipeSearchResultsMapper,
    private val savedRecipesMapper: SavedRecipesMapper,
    private val saveAndShareOperationDoneMemoryStorage: SaveAndShareOperationDoneMemoryStorage,
    coroutinesDispatchers: AppCoroutinesDispatchers
) : RetrofitRepo(coroutinesDispatchers), RecipesRemoteRepo {

    /**
     * Created once per repo instance. The empty map block turns each value emitted by the storage
     * into Unit, so observers learn only that the storage signalled, not what it emitted.
     * observeSavedRecipes returns this same Flow object to every caller.
     */
    private val saveAndShareOperationDoneFlow = saveAndShareOperationDoneMemoryStorage.observeDone().map { }

    /**
     * The empty transform ignores the response body, so success yields Unit; whatever a failed
     * request produces is decided inside executeRequest.
     */
    override suspend fun saveRecipe(recipeId: RecipeIdReference) = executeRequest(
        request = { recipesRestClient.saveRecipe(recipeId) },
        transform = { }
    )

    /**
     * Inside transform, collections and totalCollections are read off the response receiver; page
     * and pageSize reach the client unchanged.
     */
    override suspend fun getAllRecipeCollections(page: Int, pageSize: Int) = executeRequest(
        request = { recipesRestClient.getRecipeCollections(page, pageSize) },
        transform = {
            val recipeCollectionItems = RecipeCollectionMapper
                .toCollectionItems(collections = collections)
            AllRecipeCollections(
                collections = recipeCollectionItems,
                totalCollections = totalCollections
            )
        }
    )

    /**
     * The mapped items are copied into a new ArrayList before being stored in SavedRecipes.
     */
    override suspend fun getSavedRecipes(page: Int, pageSize: Int) = executeRequest(
        request = { recipesRestClient.getSavedRecipes(page, pageSize) },
        transform = {
            val recipesItems = RecipeItemMapper.mapToRecipeItems(recipes = recipes)
            SavedRecipes(recipes = ArrayList(recipesItems), totalRecipes = totalRecipes)
        }
    )

    /**
     * Makes no network call: it only suspends on the storage's awaitDone and then returns Unit.
     */
    override suspend fun getHomePage() {
        saveAndShareOperationDoneMemoryStorage.awaitDone()
    }

    /**
     * query is forwarded exactly as given, with no check for an empty string here.
     */
    override suspend fun getRecipeSearchResults(query: String, page: Int, pageSize: Int) =
        executeRequest(
            request = { recipesRestClient.searchRecipes(query, page, pageSize) },
            transform = {
                val recipeItems = RecipeItemMapper.mapToRecipeItems(recipes = recipes)
                RecipeSearchResult(recipeSearchList = recipeItems, totalRecipes = totalRecipes)
            }
        )

    override fun observeSavedRecipes(): Flow<Unit> {
        return saveAndShareOperationDoneFlow
    }

    /**
     * Unlike the other reads, transform is a bound reference to the injected home-page mapper
     * rather than an inline lambda.
     */
    override suspend fun getRecipeHomePageDetails() = executeRequest(
        request = { recipesRestClient.getRecipeHomePage() },
        transform = recipesHomePageMapper::mapToRecipesHomePageDetailsModel
    )

    /**
     * image, ingredients and method are read directly from the response, while servings is
     * nullable, so a missing servings block gives null Servings instead of failing. Ingredients
     * keep only their displayString, and method groups keep their order with each step reduced to
     * its text.
     */
    override suspend fun getRecipeDetails(recipeIdReference: RecipeIdReference) = executeRequest(
        request = {
            recipesRestClient.getRecipeDetails(recipeIdReference)
        },
        transform = {
            val recipeDetailsDto = this
            val image = RecipeDetails.RecipeImage(
                url = recipeDetailsDto.image.url,
                altText = recipeDetailsDto.image.altText
            )

            val servings = recipeDetailsDto.servings?.let {
                // The response's caloriesPer value becomes the calories field.
                RecipeDetails.Servings(
                    number = it.number,
                    calories = it.caloriesPer
                )
            }

            RecipeDetails(
                title = recipeDetailsDto.title,
                url = recipeDetailsDto.url,
                description = recipeDetailsDto.description,
                author = recipeDetailsDto.author,
                publishedDate = recipeDetailsDto.publishedDate,
                recipeImage = image,
                servings = servings,
                prepTimeMinutes = recipeDetailsDto.prepTimeMinutes,
                cookingTimeMinutes = recipeDetailsDto.cookingTimeMinutes,
                totalTimeMinutes = recipeDetailsDto.totalTimeMinutes,
                ingredients = recipeDetailsDto.ingredients.map { RecipeDetails.Ingredient(it.displayString) },
                method = recipeDetailsDto.method.map {
                    RecipeDetails.Method(
                        methodGroupName = it.methodGroupName,
                        methodGroupSteps = it.methodGroupSteps.map { step -> RecipeDetails.MethodStep(step.text) }
                    )
                },
                footerText = recipeDetailsDto.footerText,
                isSaved = recipeDetailsDto.isSaved
            )
        }
    )

    /**
     * Mirrors saveRecipe: the empty transform turns a successful response into Unit.
     */
    override suspend fun unsaveRecipe(recipeIdReference: RecipeIdReference) =
        executeRequest(
            request = { recipesRestClient.unsaveRecipe(recipeIdReference) },
            transform = { }
        )

    /**
     * The response's image value becomes the header image url, its title becomes the header text,
     * and its recipes are mapped the same way as search and saved results.
     */
    override suspend fun getRecipesCollectionDetails(recipesCollectionIdReference: RecipeCollectionIdReference) =
        executeRequest(
            request = {
                recipesRestClient.getRecipeCollectionDetails(recipesCollectionIdReference)
            },
            transform = {
                val recipeCollectionDetailsDto = this
                val headerImage = RecipesCollectionDetails.Image(
                    url = recipeCollectionDetailsDto.image
                )

                val header = RecipesCollectionDetails.Header(
                    header = recipeCollectionDetailsDto.title,
                    description = recipeCollectionDetailsDto.description,
                    image = headerImage
                )

                val recipes = RecipeItemMapper
                    .mapToRecipeItems(recipeCollectionDetailsDto.recipes)

                RecipesCollectionDetails(
                    collectionDetailsHeader = header,
                    recipesList = recipes
                )
            }
        )
}
