/*
 * Turns a recipe assistant button press into a no-argument function that calls onButtonClicked on
 * the given callbacks.
 */
package com.renmero.mobile.android.feature.recipes.ui.home

import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks

private class RecipeAssistantButtonClickAdapter constructor(
    private val callbacks: RecipeAssistantCallbacks
) : () -> Unit {
    override fun invoke() {
        callbacks.onButtonClicked()
    }

}
