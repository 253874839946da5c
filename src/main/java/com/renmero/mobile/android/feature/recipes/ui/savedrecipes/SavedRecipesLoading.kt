/*
 * Signals that the saved recipes are still being loaded.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

data object SavedRecipesLoading : SavedRecipesViewState()
