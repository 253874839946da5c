/*
 * Declares a recipe details mapper class with no members.
 */
package com.renmero.mobile.android.feature.recipes.data

class RecipeDetailsMapper
