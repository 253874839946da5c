package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.core.featureflags.FeatureFlag

import kotlinx.coroutines.flow.FlowCollector

class RecipeAssistantButtonStatusFilterCollector(
    private val collector: FlowCollector<Boolean>,
    private val useCase: RecipeAssistantButtonStatusUseCase,
) : FlowCollector<Boolean> {
    // Values pass through only while the recipe assistant feature flag is enabled.
    override suspend fun emit(value: Boolean) {
        // The flag is read on every value, so turning it off mid-stream drops later values, which
        // are never replayed.
        if (useCase.isFeatureEnabledUseCase(FeatureFlag.RECIPE_ASSISTANT)) {
            collector.emit(value)
        }
    }
}
