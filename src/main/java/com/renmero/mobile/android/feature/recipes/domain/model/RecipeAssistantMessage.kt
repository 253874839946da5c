/*
 * One chat message; recipes default to empty and errorType to null, so callers may omit both.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

data class RecipeAssistantMessage(
    val message: String,
    val type: RecipeAssistantMessageType,
    val recipes: List<RecipeItem> = emptyList(),
    val errorType: RecipeAssistantErrorType? = null,
    val chatId: String,
)
