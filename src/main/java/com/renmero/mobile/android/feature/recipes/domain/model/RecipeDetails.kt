/*
 * Holds the full detail of one recipe, with nested types for its image, servings, ingredients and
 * grouped method steps.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

import org.joda.time.DateTime

/**
 * Prep and cooking times may be null while the total time is always set, and nothing here derives
 * one from the others.
 */
data class RecipeDetails(
    val title: String,
    val url: String,
    val description: String,
    val author: String,
    val publishedDate: DateTime,
    val recipeImage: RecipeImage,
    val servings: Servings?,
    val prepTimeMinutes: Int?,
    val cookingTimeMinutes: Int?,
    val totalTimeMinutes: Int,
    val ingredients: List<Ingredient>,
    val method: List<Method>,
    val footerText: String?,
    val isSaved: Boolean,
) {
    data class RecipeImage(
        val url: String,
        val altText: String,
    )

    /**
     * Servings itself is nullable on RecipeDetails, and calories can be null even when it is
     * present.
     */
    data class Servings(
        val number: Int,
        val calories: Int?,
    )

    data class Ingredient(val displayString: String)

    /**
     * The group name is nullable while its step list is not.
     */
    data class Method(
        val methodGroupName: String?,
        val methodGroupSteps: List<MethodStep>,
    )

    data class MethodStep(
        val text: String,
    )
}
