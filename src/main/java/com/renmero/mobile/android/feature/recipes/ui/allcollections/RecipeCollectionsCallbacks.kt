/*
 * Defines the user actions the collections screen reports: retry, collection tap, load more, and
 * add.
 */
package com.renmero.mobile.android.feature.recipes.ui.allcollections

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeCollectionItem

interface RecipeCollectionsCallbacks {

    fun onRetryClicked()

    fun onCollectionClicked(
        collectionItem: RecipeCollectionItem,
        index: Int,
    )

    fun onLoadMoreClicked()

    /**
     * The index is nullable here, unlike onCollectionClicked, so an add may be reported without a
     * position.
     */
    fun onCollectionAddClicked(
        collectionItem: RecipeCollectionItem,
        index: Int?,
    )
}
