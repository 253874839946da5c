/*
 * Declares a launch call that opens the recipe home destination; the source event id may be null.
 */
package com.renmero.mobile.android.lib.recipes.navigation

import android.app.Activity
import java.util.UUID

interface RecipeToHomeLauncher {
    fun launch(activity: Activity, recipesNavigationType: RecipesNavigationType, sourceEventId: UUID?)
}
