/*
 * Navigation params naming one recipe by id, routed through RecipesToRecipeDetailsRoute; as a data
 * class, two instances with equal fields compare equal.
 */
package com.renmero.mobile.android.lib.recipes.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

data class RecipeToRecipeDetailsParams(
    val activity: Activity,
    val recipeId: String,
    val sourceEventId: UUID?,
) : Navigator.Params {
    override val route: Navigator.Route get() = RecipesToRecipeDetailsRoute
}
