/*
 * Sealed root of the search result view states, so an exhaustive when must cover each subclass.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

internal sealed class RecipeSearchResultViewState
