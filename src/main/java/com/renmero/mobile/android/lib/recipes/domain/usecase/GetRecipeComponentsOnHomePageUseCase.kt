/*
 * Contract for a suspending call that returns the home-page recipe components as a Result.
 */
package com.renmero.mobile.android.lib.recipes.domain.usecase

import com.renmero.mobile.android.lib.recipes.domain.model.RecipeComponentsOnHomePage

interface GetRecipeComponentsOnHomePageUseCase {

    suspend operator fun invoke(): Result<RecipeComponentsOnHomePage>
}
