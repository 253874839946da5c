/*
 * Single view state with no data, shown while a search is loading.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

internal data object RecipeSearchLoading : RecipeSearchResultViewState()
