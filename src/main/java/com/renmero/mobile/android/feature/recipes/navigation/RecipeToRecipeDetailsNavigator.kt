/*
 * Opens recipe details for a RecipeToRecipeDetailsParams request. It starts RecipeDetailsActivity
 * from the params' activity, wraps the raw recipe id in a RecipeIdReference and passes the source
 * event id along.
 */
package com.renmero.mobile.android.feature.recipes.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.recipes.ui.details.RecipeDetailsActivity
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference
import com.renmero.mobile.android.lib.recipes.navigation.RecipeToRecipeDetailsParams

class RecipeToRecipeDetailsNavigator(
    private val launcher: RecipesLauncher,
) : Navigator {
    /**
     * The params' activity is used both as the context for building the intent and as the
     * component that starts it.
     */
    override fun navigate(params: Navigator.Params) {
        // Any other Navigator.Params subtype throws IllegalArgumentException, so callers must pass
        // exactly this params class.
        if (params !is RecipeToRecipeDetailsParams) {
            throw IllegalArgumentException("RecipeToRecipeDetailsNavigator requires RecipeToRecipeDetailsParams")
        }
        // No source collection here, so details are driven by recipeId alone.
        params.activity.startActivity(
            RecipeDetailsActivity.createIntent(
                context = params.activity,
                recipeId = RecipeIdReference(params.recipeId),
                sourceCollection = null,
                sourceEventId = params.sourceEventId,
            ),
        )
    }
}
