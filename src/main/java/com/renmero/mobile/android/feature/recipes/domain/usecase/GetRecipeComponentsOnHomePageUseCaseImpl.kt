/*
 * Fulfils the shared home-page components use case by passing each invoke to the repository's
 * fetchComponents and returning its Result as is.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipeComponentsOnHomePageRetrofitRepo
import com.renmero.mobile.android.lib.recipes.domain.repositories.RecipeComponentsOnHomePageRepository
import com.renmero.mobile.android.lib.recipes.domain.usecase.GetRecipeComponentsOnHomePageUseCase
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeComponentsOnHomePage

class GetRecipeComponentsOnHomePageUseCaseImpl(
    repository: RecipeComponentsOnHomePageRetrofitRepo
) : GetRecipeComponentsOnHomePageUseCase {

    /**
     * This private property has the same name as the constructor parameter and narrows it to the
     * repository interface. As a result, invoke sees only that interface's members.
     */
    private val repository: RecipeComponentsOnHomePageRepository = repository

    override suspend fun invoke(): Result<RecipeComponentsOnHomePage> {
        return repository.fetchComponents()
    }
}
