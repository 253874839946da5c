/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

class RecipeAssistantScreenTags
