/*
 * Navigation params naming one recipe collection by id; the route getter always yields
 * RecipeToRecipesCollectionRoute, so the params type alone selects the destination.
 */
package com.renmero.mobile.android.lib.recipes.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

data class RecipeToRecipesCollectionParams(
    val activity: Activity,
    val recipesCollectionId: String,
    val sourceEventId: UUID?,
) : Navigator.Params {
    override val route: Navigator.Route get() = RecipeToRecipesCollectionRoute
}
