/*
 * Signals that the saved recipes could not be loaded.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

data object SavedRecipesError : SavedRecipesViewState()
