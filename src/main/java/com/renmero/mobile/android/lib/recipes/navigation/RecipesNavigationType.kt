package com.renmero.mobile.android.lib.recipes.navigation

/**
 * Where a recipe screen's way home leads: the home page, or the recipes browse tab.
 */
enum class RecipesNavigationType {
    HOME,
    BROWSE_RECIPES
}
