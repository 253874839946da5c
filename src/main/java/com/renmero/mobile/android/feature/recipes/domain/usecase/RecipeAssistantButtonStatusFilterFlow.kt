/*
 * Re-collects upstream on each collect, dropping values while the recipe assistant feature flag is
 * off.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecipeAssistantButtonStatusFilterFlow(
    private val upstream: Flow<Boolean>,
    private val useCase: RecipeAssistantButtonStatusUseCase,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The wrapping collector queries the flag at every emitted value, not once at collect
        // time.
        upstream.collect(RecipeAssistantButtonStatusFilterCollector(collector, useCase))
    }
}
