/*
 * Event handlers for the recipe assistant screen: back navigation, search input, retry, minimise
 * toggling, and quantity changes that pass the item together with its list position.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

interface RecipeAssistantScreenCallbacks {
    fun onBackClicked()

    fun onSearchQueryChanged(query: String)

    fun onRetryClicked()

    fun onMinimisedChanged(isMinimised: Boolean)

    fun onItemQuantityIncreased(
        recipeItem: RecipeItem,
        position: Int,
    )

    fun onItemQuantityDecreased(
        recipeItem: RecipeItem,
        position: Int,
    )
}
