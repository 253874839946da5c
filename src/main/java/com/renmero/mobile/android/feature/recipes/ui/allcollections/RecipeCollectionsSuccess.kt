/*
 * The success variant of the collections view state, holding the loaded collections plus flags for
 * loading more and for pagination failure.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem

data class RecipeCollectionsSuccess(
    val recipeCollectionsList: List<RecipeCollectionItem>,
    val showLoadMore: Boolean,
    val paginationError: Boolean,
) : RecipeCollectionsViewState()
