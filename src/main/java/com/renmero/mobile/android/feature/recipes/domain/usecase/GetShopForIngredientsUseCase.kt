/*
 * Looks up shop products for a recipe's ingredients by passing the recipe id reference straight to
 * the shop-for-ingredients repository and returning its result.
 */
package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.ShopForIngredientsRetrofitRepository
import com.renmero.mobile.android.feature.recipes.domain.repositories.ShopForIngredientsRepository
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

class GetShopForIngredientsUseCase(
    shopForIngredientsRepository: ShopForIngredientsRetrofitRepository,
) {
    /**
     * Held through the ShopForIngredientsRepository interface, though a Retrofit-backed instance
     * is injected.
     */
    private val shopForIngredientsRepository: ShopForIngredientsRepository = shopForIngredientsRepository

    /**
     * The products found for each of this recipe's ingredients; the basket is not changed.
     */
    suspend operator fun invoke(recipeId: RecipeIdReference) =
        shopForIngredientsRepository.searchProductsForIngredients(recipeId)
}
