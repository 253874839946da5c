package com.renmero.mobile.android.feature.recipes.ui.details

import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem

/**
 * What the recipe details screen shows: loading, the recipe, or why it can't.
 */
sealed interface RecipeDetailsViewState

data object RecipeDetailsLoading : RecipeDetailsViewState

/**
 * The loaded recipe; suggestions are the recipes the assistant suggests with it, null when none were fetched.
 */
data class RecipeDetailsSuccess(
    val details: RecipeDetails,
    val isMealPlannerEnabled: Boolean,
    val suggestions: List<RecipeItem>?,
) : RecipeDetailsViewState

data object RecipeDetailsError : RecipeDetailsViewState

/**
 * The server has no recipe with this id.
 */
data object RecipeDetailsNotFoundExceptionError : RecipeDetailsViewState
