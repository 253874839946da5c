/*
 * Declares a class with no members, state or behavior.
 */
package com.renmero.mobile.android.feature.recipes.navigation

class RecipesLauncher {
}
