/*
 * Fetches a recipe's ingredient search results over the network and returns them as a domain
 * Result. The repository passes a request lambda and a mapper reference to the inherited
 * executeRequest, whose base class is built with the app dispatchers.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.core.common.data.datasource.network.RetrofitRepo
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.recipes.domain.model.IngredientSearchResults
import com.renmero.mobile.android.feature.recipes.domain.repositories.ShopForIngredientsRepository
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

class ShopForIngredientsRetrofitRepository(
    private val recipesRestClient: RecipesRestClient,
    private val ingredientResultsDtoMapper: IngredientResultsDtoMapper,
    coroutinesDispatchers: AppCoroutinesDispatchers,
) : RetrofitRepo(coroutinesDispatchers), ShopForIngredientsRepository {

    /**
     * The client call is wrapped in a lambda, so executeRequest decides when it runs; the mapper
     * then converts the response into IngredientSearchResults.
     */
    override suspend fun searchProductsForIngredients(reference: RecipeIdReference): Result<IngredientSearchResults> =
        executeRequest(
            { recipesRestClient.getRecipeIngredients(reference) },
            ingredientResultsDtoMapper::mapToIngredientsResultsModel
        )
}
