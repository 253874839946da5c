/*
 * Receives recipe card events: a tap or an add tap with the item, its collection label and its
 * position, and a cancel.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

interface RecipeCardViewCallbacks {
    fun onRecipeClick(recipeItem: RecipeItem, collectionTitle: String, index: Int)
    fun onRecipeAddClick(recipeItem: RecipeItem, collectionName: String, index: Int)
    fun onCancel()
}
