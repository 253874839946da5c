/*
 * Pairs a list of recipe collections with a separate total count that nothing here keeps equal to
 * the list size.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

data class AllRecipeCollections(
    val collections: List<RecipeCollectionItem>,
    val totalCollections: Int,
)
