/*
 * Summarises one recipe collection by reference, title, image string and recipe count, as listed
 * by AllRecipeCollections.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

import com.renmero.mobile.android.lib.recipes.domain.model.RecipeCollectionIdReference

data class RecipeCollectionItem(
    val collectionId: RecipeCollectionIdReference,
    val title: String,
    val image: String,
    val numberOfRecipes: Int,
)
