/*
 * Wraps RecipeAssistantScreenCallbacks as a (String) -> Unit, passing each query to
 * onSearchQueryChanged unchanged.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

private class SearchQueryChangedFunction(private val callbacks: RecipeAssistantScreenCallbacks) :
    (String) -> Unit {
    override fun invoke(query: String) {
        callbacks.onSearchQueryChanged(query)
    }

}
