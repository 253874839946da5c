/*
 * Fetches the recipe components for the home page by handing the base RetrofitRepo's
 * executeRequest two things: a request that calls the REST client's components endpoint, and the
 * DTO mapper's map as the transform.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.core.common.data.datasource.network.RetrofitRepo
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.recipes.domain.repositories.RecipeComponentsOnHomePageRepository

class RecipeComponentsOnHomePageRetrofitRepo(
    private val recipesRestClient: RecipesRestClient,
    private val dtoMapper: RecipeComponentsOnHomePageDtoMapper,
    coroutinesDispatchers: AppCoroutinesDispatchers,
) : RetrofitRepo(coroutinesDispatchers), RecipeComponentsOnHomePageRepository {

    override suspend fun fetchComponents() = executeRequest(
        request = { recipesRestClient.getRecipeComponentsOnHomePage() },
        transform = dtoMapper::map,
    )
}
