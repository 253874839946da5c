/*
 * Error state of the collection details view state, carrying no data.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

internal data object RecipesCollectionDetailsError : RecipesCollectionDetailsViewState()
