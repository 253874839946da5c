/*
 * Implements RecipeDetailsViewModel.Factory, whose create needs both a recipe reference and a
 * RecipeCollection. Two use cases are built on each call on top of recipesRetrofitRepo(), and
 * SaveRecipeUseCase also takes the preference store. A new NotificationController and
 * RecipeDetailsAnalyticsMapper are created inline, while the analytics, formatting, feature-flag
 * and resource dependencies come from singleton providers.
 */
package com.renmero.mobile.android

import android.content.res.Resources
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.ui.salt.legacy.notification.view.NotificationController
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetRecipeDetailsUseCase
import com.renmero.mobile.android.feature.recipes.domain.usecase.SaveRecipeUseCase
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsAnalyticsMapper
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsViewModel
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

internal class DaggerShoppingApplication_HiltComponents_SingletonC_ActivityCImpl_SwitchingProvider_25(val switchingProvider: ActivityCImpl.SwitchingProvider) : RecipeDetailsViewModel.Factory {
    /**
     * Both caller arguments are forwarded unchanged as the first two constructor parameters, with
     * no check here on either value.
     */
    override fun create(recipeReference: RecipeIdReference, collection: RecipeCollection):
            RecipeDetailsViewModel {
        // recipesRetrofitRepo() is called twice, once per use case, so whether the two use cases
        // share an instance depends on that method. Each `as` cast throws ClassCastException if a
        // provider returns a different type. The delegate comes from the static
        // SingletonCImpl.recipeAssistantButtonViewModelDelegate call.
        return RecipeDetailsViewModel(recipeReference, collection,
                GetRecipeDetailsUseCase(switchingProvider.activityCImpl.singletonCImpl.recipesRetrofitRepo()),
                switchingProvider.singletonCImpl.analyticsManagerProvider.get() as AnalyticsManager,
                switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
                switchingProvider.singletonCImpl.dateAndTimePresentationFormatterProvider.get() as DateAndTimePresentationFormatter,
                RecipeDetailsAnalyticsMapper(),
                SaveRecipeUseCase(switchingProvider.activityCImpl.singletonCImpl.recipesRetrofitRepo(), switchingProvider.activityCImpl.singletonCImpl.preferenceStoreProvider.get()
                as PreferenceStore), switchingProvider.singletonCImpl.isFeatureEnabledUseCaseImpl(),
                switchingProvider.singletonCImpl.resourcesProvider.get() as Resources, NotificationController(),
                SingletonCImpl.recipeAssistantButtonViewModelDelegate(switchingProvider.singletonCImpl))
    }
}
