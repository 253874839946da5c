package com.renmero.mobile.android.feature.recipes.ui.collections

/**
 * Carries no detail, so every error renders the same state.
 */
data object RecipesCollectionDetailsError : RecipesCollectionDetailsViewState()
