package com.renmero.mobile.android.feature.recipes.domain.usecase

import com.renmero.mobile.android.feature.recipes.data.ShopForIngredientsRetrofitRepository
import com.renmero.mobile.android.feature.recipes.domain.repositories.ShopForIngredientsRepository
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

class GetShopForIngredientsUseCase(
    shopForIngredientsRepository: ShopForIngredientsRetrofitRepository,
) {
    private val shopForIngredientsRepository: ShopForIngredientsRepository = shopForIngredientsRepository

    /**
     * This changes the basket: it adds this recipe's ingredients, not just fetching data.
     */
    suspend operator fun invoke(recipeId: RecipeIdReference) =
        shopForIngredientsRepository.addIngredientsToBasket(recipeId)
}
