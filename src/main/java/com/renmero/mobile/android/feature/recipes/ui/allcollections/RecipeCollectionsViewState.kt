/*
 * Models the three states of the collections list screen: loading, a loaded list with load-more
 * flags, and a full-screen error.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem

sealed class RecipeCollectionsViewState

internal data object RecipeCollectionsLoading : RecipeCollectionsViewState()

internal data class RecipeCollectionsSuccess(
    val recipeCollectionsList: List<RecipeCollectionItem>,
    val showLoadMore: Boolean,
    val showLoadMoreError: Boolean,
) : RecipeCollectionsViewState()

internal data object RecipeCollectionsError : RecipeCollectionsViewState()
