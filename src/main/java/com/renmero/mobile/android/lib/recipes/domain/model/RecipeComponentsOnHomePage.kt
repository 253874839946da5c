package com.renmero.mobile.android.lib.recipes.domain.model

/**
 * The recipe components the home page shows under one title: each links to a recipe, a recipe
 * collection or the recipes home page.
 */
data class RecipeComponentsOnHomePage(
    val title: String,
    val components: List<HomePageComponent>,
) {
    data class HomePageComponent(
        val id: String,
        val image: Image,
        val title: String,
        val homePageEntity: HomePageEntity,
        val description: String?,
    )

    data class Image(
        val url: String,
        val altText: String,
    )

    data class HomePageEntity(
        val type: Type,
        val id: String?,
        val slug: String?,
    ) {
        // The order matters: analytics names the first three types by ordinal.
        enum class Type {
            RECIPE,
            RECIPE_COLLECTION,
            RECIPE_HOME_PAGE,
            UNKNOWN,
        }
    }
}
