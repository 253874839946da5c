/*
 * Describes one recipe collection: a header with title text, a description and an image URL,
 * together with the recipe items it lists.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

data class RecipesCollectionDetails(
    val collectionDetailsHeader: Header,
    val recipesList: List<RecipeItem>
) {
    data class Header(
        val header: String,
        val description: String,
        val image: Image
    )

    data class Image(
        val url: String
    )
}
