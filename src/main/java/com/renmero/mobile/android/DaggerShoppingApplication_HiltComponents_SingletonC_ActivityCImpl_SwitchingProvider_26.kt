/*
 * Implements SavedRecipesViewModel.Factory with a no-argument create, so every view model it
 * produces is built only from component state. The saved-recipes use case wraps
 * recipesRetrofitRepo(), and a DynamicSaveAndShareUpdateObserver is taken from its singleton
 * provider alongside the analytics helpers.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
import com.renmero.mobile.android.feature.recipes.analytics.RecipeItemAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetSavedRecipesUseCase
import com.renmero.mobile.android.feature.recipes.ui.home.DynamicSaveAndShareUpdateObserver
import com.renmero.mobile.android.feature.recipes.ui.savedrecipes.SavedRecipesViewModel
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

internal class DaggerShoppingApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_26(val switchingProvider: ActivityCImpl.SwitchingProvider) : SavedRecipesViewModel.Factory {
    override fun create(): SavedRecipesViewModel {
        // RecipeItemAnalyticsMapper is constructed directly with no dependencies. The assistant
        // button delegate comes from the static SingletonCImpl helper, which is given the
        // singleton component. Each `as` cast throws ClassCastException on a type mismatch.
        return SavedRecipesViewModel(
                GetSavedRecipesUseCase(switchingProvider.activityCImpl.singletonCImpl.recipesRetrofitRepo()),
                switchingProvider.singletonCImpl.analyticsManagerProvider.get() as AnalyticsManager,
                switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
                RecipeItemAnalyticsMapper(),
                switchingProvider.singletonCImpl.dynamicSaveAndShareUpdateObserverProvider.get() as DynamicSaveAndShareUpdateObserver,
                SingletonCImpl.recipeAssistantButtonViewModelDelegate(switchingProvider.singletonCImpl))
    }
}
