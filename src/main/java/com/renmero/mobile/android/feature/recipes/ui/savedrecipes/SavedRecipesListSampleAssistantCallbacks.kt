/*
 * Supplies assistant callbacks for the list sample whose button and close handlers do nothing.
 */
package com.renmero.mobile.android.feature.recipes.ui.savedrecipes

import com.renmero.mobile.android.feature.recipes.ui.recipeassistant.RecipeAssistantCallbacks

class SavedRecipesListSampleAssistantCallbacks : RecipeAssistantCallbacks {

    override fun onButtonClicked() {
    }

    override fun onCloseClicked() {
    }
}
