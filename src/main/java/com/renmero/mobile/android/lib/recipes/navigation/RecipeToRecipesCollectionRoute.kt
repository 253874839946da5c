/*
 * Singleton route key that RecipeToRecipesCollectionParams returns to identify its destination.
 */
package com.renmero.mobile.android.lib.recipes.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object RecipeToRecipesCollectionRoute : Navigator.Route
