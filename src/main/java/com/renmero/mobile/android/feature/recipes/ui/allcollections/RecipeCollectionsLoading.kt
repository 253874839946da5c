/*
 * Field-free RecipeCollectionsViewState case; as a data object, it is one shared instance.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

data object RecipeCollectionsLoading : RecipeCollectionsViewState()
