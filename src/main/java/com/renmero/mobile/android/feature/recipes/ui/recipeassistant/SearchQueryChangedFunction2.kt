/*
 * Forwards each query string unchanged to onSearchQueryChanged, exactly as
 * SearchQueryChangedFunction does.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

private class SearchQueryChangedFunction2(private val callbacks: RecipeAssistantScreenCallbacks) :
    (String) -> Unit {
    override fun invoke(query: String) {
        callbacks.onSearchQueryChanged(query)
    }

}
