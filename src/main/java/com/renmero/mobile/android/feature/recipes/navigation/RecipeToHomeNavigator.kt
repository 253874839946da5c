/*
 * Adapts the generic Navigator interface to RecipeToHomeLauncherImpl. It accepts only
 * RecipeToHomeLaunchParams and forwards their activity, navigation type and source event id to the
 * launcher.
 */
package com.renmero.mobile.android.feature.recipes.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.recipes.navigation.RecipeToHomeLaunchParams

class RecipeToHomeNavigator(private val launcher: RecipeToHomeLauncherImpl) : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Any other params type fails fast with IllegalArgumentException before anything is
        // launched.
        if (params !is RecipeToHomeLaunchParams) {
            throw IllegalArgumentException("RecipeToHomeNavigator requires RecipeToHomeLaunchParams")
        }
        launcher.launch(
            activity = params.activity,
            recipesNavigationType = params.recipesNavigationType,
            sourceEventId = params.sourceEventId,
        )
    }
}
