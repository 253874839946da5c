package com.renmero.mobile.android.feature.recipes.ui.details

import org.joda.time.DateTime

/**
 * The actions of the recipe details screen.
 */
interface RecipeDetailsScreenCallbacks {
    fun showMealPlannerDialog()

    fun onSaveRecipeClick()

    fun onKeepMeUpdatedAboutMealPlanner()

    fun onShareRecipeClick()

    fun onShopForIngredientsClick(recipeName: String)

    /**
     * The recipe's published date as the screen shows it.
     */
    fun formatDate(date: DateTime): String
}
