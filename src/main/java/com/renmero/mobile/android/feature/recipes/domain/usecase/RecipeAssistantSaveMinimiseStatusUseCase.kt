/*
 * Use case whose single suspending invoke delegates straight to the repository's
 * loadAssistantState call and returns whatever that call gives back.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRepository
import com.renmero.mobile.android.feature.recipes.domain.repositories.IRecipeAssistantRepository

class RecipeAssistantSaveMinimiseStatusUseCase(
    recipeAssistantRepository: RecipeAssistantRepository,
) {
    private val repository: IRecipeAssistantRepository = recipeAssistantRepository

    /**
     * Saves that the assistant button is minimised.
     */
    suspend operator fun invoke() = repository.loadAssistantState()
}
