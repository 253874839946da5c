package com.renmero.mobile.android.feature.recipes.domain.model

/**
 * The recipes home page: a banner image and the groups shown under it, in page order.
 */
data class RecipeHomePageDetails(
    val imageDetails: RecipesImage?,
    val entities: List<HomePageEntityDomainModel>,
) {
    data class RecipesImage(
        val url: String,
        val description: String,
    )

    /**
     * One group of the page; type decides whether its recipes or its collections are shown.
     */
    data class HomePageEntityDomainModel(
        val id: String,
        val title: String,
        val subtitle: String?,
        val type: HomePageEntityType,
        val recipes: List<RecipeItem>,
        val collections: List<RecipeCollectionItem>,
    )

    enum class HomePageEntityType {
        SAVED_RECIPES,
        EXPANDED_COLLECTION,
        COLLECTION_GROUP,
        RECIPE_GROUP,
        RECIPE_ASSISTANT,
    }
}
