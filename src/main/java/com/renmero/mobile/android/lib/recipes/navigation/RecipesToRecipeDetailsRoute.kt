/*
 * Singleton route key that RecipeToRecipeDetailsParams returns to identify its destination.
 */
package com.renmero.mobile.android.lib.recipes.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object RecipesToRecipeDetailsRoute : Navigator.Route
