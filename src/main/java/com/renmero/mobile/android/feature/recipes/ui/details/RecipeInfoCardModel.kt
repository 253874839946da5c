package com.renmero.mobile.android.feature.recipes.ui.details

import androidx.annotation.DrawableRes

/**
 * One cell of the recipe's info cards, such as the servings or the total time; a null value shows
 * the title alone.
 */
data class RecipeInfoCardModel(
    val title: String,
    val value: String?,
    @DrawableRes val iconRes: Int,
    val testTag: String,
)
