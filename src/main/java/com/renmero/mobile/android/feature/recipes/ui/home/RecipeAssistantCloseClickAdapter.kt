/*
 * Turns a recipe assistant close press into a no-argument function that calls onCloseClicked on
 * the given callbacks.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks

private class RecipeAssistantCloseClickAdapter constructor(
    private val callbacks: RecipeAssistantCallbacks
) : () -> Unit {
    override fun invoke() {
        callbacks.onCloseClicked()
    }

}
