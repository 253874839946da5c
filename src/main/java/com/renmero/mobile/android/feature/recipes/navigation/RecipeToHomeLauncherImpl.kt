/*
 * Opens MainActivity at a destination chosen by the recipes navigation type. HOME goes to the home
 * destination, with the source event id bundled as browse container arguments. Every other type
 * goes to the recipes destination with no arguments.
 */
package com.renmero.mobile.android.feature.recipes.navigation

import android.app.Activity
import com.renmero.mobile.android.feature.browse.ui.browsecontainer.BrowseContainerFragmentArgs
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.lib.recipes.navigation.RecipeToHomeLauncher
import com.renmero.mobile.android.lib.recipes.navigation.RecipesNavigationType
import java.util.UUID

class RecipeToHomeLauncherImpl : RecipeToHomeLauncher {
    override fun launch(activity: Activity, recipesNavigationType: RecipesNavigationType, sourceEventId: UUID?) {
        when (recipesNavigationType) {
            RecipesNavigationType.HOME -> {
                // sourceEventId may be null, and the resulting bundle becomes the arguments of the
                // destination reached through the recipes_to_home action.
                val deeplinkBundle = BrowseContainerFragmentArgs(
                    1,
                    sourceEventId = sourceEventId,
                ).toBundle()
                MainActivity.startNavigationWithArgs(activity, R.id.recipes_to_home, deeplinkBundle)
            }
            else -> {
                // sourceEventId is not passed on this branch.
                MainActivity.startNavigation(activity, R.id.nav_recipes)
            }
        }
    }
}
