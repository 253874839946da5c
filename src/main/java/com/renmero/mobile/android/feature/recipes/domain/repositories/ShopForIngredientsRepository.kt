package com.renmero.mobile.android.feature.recipes.domain.repositories

import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

interface ShopForIngredientsRepository {
    /**
     * Takes a recipe reference rather than a list of ingredients.
     */
    suspend fun addIngredientsToBasket(recipe: RecipeIdReference): RenmeroResult<Unit, Error>
}
