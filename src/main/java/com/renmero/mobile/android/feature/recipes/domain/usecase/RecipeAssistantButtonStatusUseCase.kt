/*
 * Exposes the assistant button state as a Boolean flow from the assistant repository, gated so
 * values reach collectors only while the RECIPE_ASSISTANT feature flag check returns true; the
 * filter wrapper reads both dependencies through this object.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.feature.recipes.data.RecipeAssistantRepository
import com.renmero.mobile.android.feature.recipes.domain.repositories.IRecipeAssistantRepository
import kotlinx.coroutines.flow.Flow

class RecipeAssistantButtonStatusUseCase(
    isFeatureEnabledUseCase: IsFeatureEnabledUseCaseImpl,
    recipeAssistantRepository: RecipeAssistantRepository,
) {
    /**
     * Internal so the filter collector in this module can query the flag through this use case.
     */
    internal val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabledUseCase
    internal val recipeAssistantRepository: IRecipeAssistantRepository = recipeAssistantRepository

    /**
     * Whether the assistant button is minimised, while the recipe assistant feature is on.
     */
    operator fun invoke(): Flow<Boolean> =
        RecipeAssistantButtonStatusFilterFlow(recipeAssistantRepository.observeAssistantState(), this)
}
