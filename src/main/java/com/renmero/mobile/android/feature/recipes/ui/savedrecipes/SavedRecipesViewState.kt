/*
 * Sealed root of the three saved-recipes screen states: loading, error and success.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

sealed class SavedRecipesViewState
