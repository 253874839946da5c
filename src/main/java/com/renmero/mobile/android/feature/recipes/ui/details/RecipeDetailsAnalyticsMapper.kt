package com.renmero.mobile.android.feature.recipes.ui.details

import com.renmero.mobile.android.feature.recipes.analytics.event.RecipeItemViewEvent
import com.renmero.mobile.android.feature.recipes.domain.RecipeCollection
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeDetails
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import java.util.UUID

/**
 * Builds the view event of a recipe details page; the collection is set when the recipe was opened
 * from one.
 */
class RecipeDetailsAnalyticsMapper {
    fun toRecipeAnalyticsEvent(
        pageViewId: UUID,
        recipeCollection: RecipeCollection?,
        recipeIdReference: RecipeIdReference,
        recipeDetails: RecipeDetails,
    ) = RecipeItemViewEvent(
        pageViewId = pageViewId,
        recipeCollection = recipeCollection,
        recipeId = recipeIdReference.value,
        recipeDetails = recipeDetails,
    )
}
