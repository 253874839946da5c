/*
 * Click handlers for the assistant button and its close control.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

interface RecipeAssistantCallbacks {
    fun onButtonClicked()

    fun onCloseClicked()
}
