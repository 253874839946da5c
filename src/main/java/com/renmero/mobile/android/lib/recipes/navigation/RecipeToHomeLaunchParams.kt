/*
 * Bundles what a navigator needs to open the recipe-to-home destination from a given activity;
 * only the activity has no default.
 */
package com.renmero.mobile.android.lib.recipes.navigation

import android.app.Activity
import com.renmero.mobile.android.core.common.navigation.Navigator
import java.util.UUID

class RecipeToHomeLaunchParams(
    val activity: Activity,
    val recipesNavigationType: RecipesNavigationType = RecipesNavigationType.HOME,
    val sourceEventId: UUID? = null,
) : Navigator.Params {
    /**
     * A getter, so every read returns the same singleton route object.
     */
    override val route: Navigator.Route get() = RecipeToHomeNavigationRoute
}
