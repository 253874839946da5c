/*
 * View state carrying the loaded collection details once loading succeeds; data class equality
 * compares that payload.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

import com.renmero.mobile.android.feature.recipes.domain.model.RecipesCollectionDetails

internal data class RecipesCollectionDetailsSuccess(val recipesCollectionDetails: RecipesCollectionDetails) :
    RecipesCollectionDetailsViewState()
