/*
 * Zero-argument function that forwards each call to RecipeAssistantScreenCallbacks.onRetryClicked.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

private class RetryClickedFunction(private val callbacks: RecipeAssistantScreenCallbacks) : () -> Unit {
    override fun invoke() {
        callbacks.onRetryClicked()
    }

}
