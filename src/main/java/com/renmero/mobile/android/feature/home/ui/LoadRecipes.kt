/*
 * Loads recipe components for the home page whenever feature flags sync and the recipes flag is
 * enabled, then writes them to the view state.
 */
package com.renmero.mobile.android.feature.home.ui

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

private suspend fun HomeViewModel.loadRecipes() {
    // collectLatest cancels an unfinished load when a newer flag sync arrives.
    featureFlagsSyncUseCase().collectLatest {
        if (isFeatureEnabledUseCase(FeatureFlag.RECIPES)) {
            recipeComponentsUseCase()
                .onSuccess { result ->
                    if (result.components.isNotEmpty()) {
                        viewStateLiveData.value = viewStateLiveData.value?.copy(recipeComponentOnHomePage = result)
                    }
                }
                .onFailure { failure -> Timber.e("Failed to load recipe components on home page", failure.message) }
        }
    }
}
