/*
 * Creates a ShopForIngredientsViewModel for one recipe, identified by a RecipeIdReference given at
 * call time. The ingredient data path is built inline: a Retrofit-backed repository wraps the
 * recipes REST client together with an IngredientResultsDtoMapper, which wraps the product item
 * mapper, and GetShopForIngredientsUseCase wraps that repository. Basket, analytics, quick-add and
 * product-display services come from the singleton and activity components or from their static
 * helpers. Each create call builds this chain anew, so no two view models share a repository or
 * use case instance.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl
import com.renmero.mobile.android.feature.recipes.data.IngredientResultsDtoMapper
import com.renmero.mobile.android.feature.recipes.data.ShopForIngredientsRetrofitRepository
import com.renmero.mobile.android.feature.recipes.domain.usecase.GetShopForIngredientsUseCase
import com.renmero.mobile.android.feature.recipes.ui.shopforingredients.ShopForIngredientsViewModel
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.service.analytics.mapper.AnalyticsProductHighlightDataMapper

internal class ShopForIngredientsViewModelFactory(
    val provider: ActivityCImpl.SwitchingProvider,
) : ShopForIngredientsViewModel.Factory {

    /**
     * The caller's recipeIdReference is passed under the parameter name recipeId, and nothing here
     * validates it.
     */
    override fun create(recipeIdReference: RecipeIdReference): ShopForIngredientsViewModel {
        // The repository chain reaches the singleton component through activityCImpl, while the
        // remaining arguments use provider.singletonCImpl directly. Both paths are lookups made at
        // call time, and the factory keeps nothing between calls.
        return ShopForIngredientsViewModel(
            recipeId = recipeIdReference,
            getShopForIngredientsUseCase = GetShopForIngredientsUseCase(
                ShopForIngredientsRetrofitRepository(
                    recipesRestClient = provider.activityCImpl.singletonCImpl.recipesRestClient.get(),
                    ingredientResultsDtoMapper = IngredientResultsDtoMapper(
                        productItemMapper = provider.activityCImpl.singletonCImpl.productItemMapper.get(),
                    ),
                    appCoroutinesDispatchers = provider.activityCImpl.singletonCImpl.appCoroutinesDispatchers.get(),
                ),
            ),
            basketManager = provider.singletonCImpl.basketManager.get(),
            pageViewEventReporterHelper = provider.singletonCImpl.pageViewEventReporterHelper.get(),
            analyticsManager = provider.singletonCImpl.analyticsManager.get(),
            dynamicProductUpdateObserver = provider.singletonCImpl.dynamicProductUpdateObserver.get(),
            observeBasketQuantityUseCase = SingletonCImpl.observeBasketQuantityUseCase(provider.singletonCImpl),
            preferenceStore = provider.singletonCImpl.preferenceStore.get(),
            isFeatureEnabledUseCase = provider.singletonCImpl.isFeatureEnabledUseCase(),
            isEligibleForQuickAddUseCase = ActivityCImpl.isEligibleForQuickAddUseCase(provider.activityCImpl),
            analyticsProductHighlightDataMapper = AnalyticsProductHighlightDataMapper(0),
            productImpressionReporterDelegate = SingletonCImpl.productImpressionReporterDelegate(provider.singletonCImpl),
            productUIConfigsObserverDelegate = ActivityCImpl.productUIConfigsObserverDelegate(provider.activityCImpl),
            recipeAssistantButtonViewModelDelegate = SingletonCImpl.recipeAssistantButtonViewModelDelegate(provider.singletonCImpl),
        )
    }
}
