/*
 * Singleton view state reporting that the requested collection details were not found.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

internal data object RecipesCollectionDetailsNotFoundExceptionError : RecipesCollectionDetailsViewState()
