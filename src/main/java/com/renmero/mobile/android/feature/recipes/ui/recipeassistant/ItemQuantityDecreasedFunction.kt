/*
 * Adapts RecipeAssistantScreenCallbacks into a plain (RecipeItem, Int) function, handing each item
 * and quantity to onItemQuantityDecreased unchanged.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

private class ItemQuantityDecreasedFunction(private val callbacks: RecipeAssistantScreenCallbacks) :
    (RecipeItem, Int) -> Unit {
    override fun invoke(item: RecipeItem, quantity: Int) {
        callbacks.onItemQuantityDecreased(item, quantity)
    }

}
