/*
 * Holds the view state for a successful search: the loaded recipes, the total count, the load-more
 * flag and any pagination error.
 */
package com.renmero.mobile.android.feature.recipes.ui.search

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

internal data class RecipeSearchSuccess(
    val totalRecipes: Int,
    val recipeSearchList: List<RecipeItem>,
    val showLoadMore: Boolean,
    val searchTerm: String,
    val paginationError: Boolean
) : RecipeSearchResultViewState()
