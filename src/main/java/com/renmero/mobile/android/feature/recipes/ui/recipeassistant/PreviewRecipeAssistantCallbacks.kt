/*
 * Gives the assistant screen a callback set for previews in which every action does nothing.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

/**
 * Each override returns Unit at once, so back, retry, search, minimise and quantity events are
 * dropped.
 */
internal class PreviewRecipeAssistantCallbacks : RecipeAssistantScreenCallbacks {
    override fun onBackClicked(): Unit = Unit

    override fun onSearchQueryChanged(chatMessage: String): Unit = Unit

    override fun onRetryClicked(): Unit = Unit

    override fun onMinimisedChanged(isMinimised: Boolean): Unit = Unit

    override fun onItemQuantityIncreased(recipeItem: RecipeItem, recipeId: Int): Unit = Unit

    override fun onItemQuantityDecreased(recipeItem: RecipeItem, recipeId: Int): Unit = Unit
}
