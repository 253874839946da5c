/*
 * Forwards a message string to the assistant repository's send call and returns its result
 * unchanged; the concrete repository is held only through its interface.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRepository
import com.renmero.mobile.android.feature.recipes.domain.repositories.IRecipeAssistantRepository

class RecipeAssistantUpdateMessageUseCase(
    recipeAssistantRepository: RecipeAssistantRepository,
) {
    private val repository: IRecipeAssistantRepository = recipeAssistantRepository

    suspend fun updateMessage(message: String) = repository.sendAssistantMessage(message)

}
