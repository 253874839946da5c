/*
 * Declares a class that has no members and no constructor parameters.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

class SavedRecipesScreenTags
