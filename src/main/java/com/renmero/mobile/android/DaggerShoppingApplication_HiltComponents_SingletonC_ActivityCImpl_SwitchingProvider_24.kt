/*
 * Implements RecipesCollectionDetailsViewModel.Factory, turning a recipe collection reference into
 * a new view model. Data access comes from recipesRetrofitRepo() on the singleton component,
 * wrapped in a fresh GetRecipesCollectionDetailsUseCase. Analytics mapping is built as a
 * RecipesCollectionAnalyticsMapper around a new RecipeItemAnalyticsMapper.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
import com.renmero.mobile.android.feature.recipes.analytics.RecipeItemAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipesCollectionDetailsUseCase
import com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.ui.collections.RecipesCollectionDetailsViewModel
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

internal class DaggerShoppingApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_24(val switchingProvider: ActivityCImpl.SwitchingProvider) : RecipesCollectionDetailsViewModel.Factory {
    override fun create(collectionReference: RecipeCollectionIdReference): RecipesCollectionDetailsViewModel {
        // The recipe assistant button delegate comes from a static SingletonCImpl function that is
        // handed the singleton component, not from a provider field. That function is called once
        // per create.
        return RecipesCollectionDetailsViewModel(collectionReference,
                GetRecipesCollectionDetailsUseCase(switchingProvider.activityCImpl.singletonCImpl.recipesRetrofitRepo()),
                switchingProvider.singletonCImpl.analyticsManagerProvider.get() as AnalyticsManager,
                switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
                RecipesCollectionAnalyticsMapper(RecipeItemAnalyticsMapper()),
                SingletonCImpl.recipeAssistantButtonViewModelDelegate(switchingProvider.singletonCImpl))
    }
}
