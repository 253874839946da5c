/*
 * Wraps RecipeAssistantScreenCallbacks as a (Boolean) -> Unit, passing each minimised flag to
 * onMinimisedChanged as given.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

private class MinimisedChangedFunction(private val callbacks: RecipeAssistantScreenCallbacks) :
    (Boolean) -> Unit {
    override fun invoke(minimised: Boolean) {
        callbacks.onMinimisedChanged(minimised)
    }

}
