/*
 * Error view state for a failed search, keeping the term that was searched.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

internal data class RecipeSearchError(val searchTerm: String) : RecipeSearchResultViewState()
