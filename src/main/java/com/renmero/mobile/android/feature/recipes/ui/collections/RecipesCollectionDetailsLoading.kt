/*
 * Singleton view state meaning the collection details are still being loaded.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

internal data object RecipesCollectionDetailsLoading : RecipesCollectionDetailsViewState()
