/*
 * Creates a RecipeSearchResultsViewModel for a pair of search terms given at call time and fills
 * its other constructor parameters from the Dagger components behind a SwitchingProvider. Each
 * create call builds a new search use case and a new analytics mapper, so view models share only
 * what the providers themselves return.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
import com.renmero.mobile.android.feature.recipes.analytics.RecipeItemAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeSearchResultsUseCase
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.ui.search.RecipeSearchResultsViewModel

internal class RecipeSearchResultsViewModelFactory(
    val provider: ActivityCImpl.SwitchingProvider,
) : RecipeSearchResultsViewModel.Factory {

    /**
     * Neither string is checked here, so empty terms reach the view model unchanged.
     */
    override fun create(searchTerm: String, rtsSearchTerm: String): RecipeSearchResultsViewModel {
        // Both terms are forwarded untouched, and the recipe repository comes from a method call
        // on the component rather than from a provider's get.
        return RecipeSearchResultsViewModel(
            searchTerm = searchTerm,
            rtsSearchTerm = rtsSearchTerm,
            getRecipeSearchResultsUseCase = GetRecipeSearchResultsUseCase(
                recipeRepository = provider.activityCImpl.singletonCImpl.recipesRetrofitRepository(),
            ),
            analyticsManager = provider.singletonCImpl.analyticsManager.get(),
            pageViewEventReporterHelper = provider.singletonCImpl.pageViewEventReporterHelper.get(),
            recipeSearchResultsAnalyticsMapper = RecipeSearchResultsAnalyticsMapper(
                recipeItemAnalyticsMapper = RecipeItemAnalyticsMapper(),
            ),
            recipeAssistantButtonViewModelDelegate = SingletonCImpl.recipeAssistantButtonViewModelDelegate(provider.singletonCImpl),
        )
    }
}
