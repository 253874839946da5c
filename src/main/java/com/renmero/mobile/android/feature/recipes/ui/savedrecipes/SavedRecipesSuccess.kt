/*
 * Holds the loaded saved-recipes state: the total count, the items shown so far, whether more
 * pages can be loaded and whether the last page request failed. Equality, hashing and toString are
 * written by hand over these four fields, so two instances with the same values compare equal.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

class SavedRecipesSuccess(
    val totalRecipes: Int,
    val recipeItems: List<RecipeItem>,
    val shouldLoadMore: Boolean,
    val paginationError: Boolean
) : SavedRecipesViewState() {

    /**
     * Starts from totalRecipes and folds in each field as 31*result+hash. For example,
     * totalRecipes=3 starts the result at 3, and the next step gives 93 plus the list hash.
     */
    override fun hashCode(): Int {
        var result = totalRecipes
        result = 31 * result + recipeItems.hashCode()
        result = 31 * result + shouldLoadMore.hashCode()
        result = 31 * result + paginationError.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedRecipesSuccess) return false

        if (totalRecipes != other.totalRecipes) return false
        // List equality compares items in order using RecipeItem.equals.
        if (recipeItems != other.recipeItems) return false
        if (shouldLoadMore != other.shouldLoadMore) return false
        if (paginationError != other.paginationError) return false

        return true
    }

    override fun toString(): String {
        return "SavedRecipesSuccess(totalRecipes=$totalRecipes, recipeItems=$recipeItems, shouldLoadMore=$shouldLoadMore, paginationError=$paginationError)"
    }
}
