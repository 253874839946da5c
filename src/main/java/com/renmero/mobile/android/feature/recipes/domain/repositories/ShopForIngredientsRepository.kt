/*
 * Given a recipe reference, one suspending call produces ingredient search results wrapped in
 * Result, so a failure can come back as a value.
 */
package com.renmero.mobile.android.feature.recipes.domain.repositories

import com.renmero.mobile.android.feature.recipes.domain.model.IngredientSearchResults
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

interface ShopForIngredientsRepository {
    suspend fun searchProductsForIngredients(reference: RecipeIdReference): Result<IngredientSearchResults>
}
