/*
 * Holds the assistant chat messages and whether the assistant was opened before.
 */
package com.renmero.mobile.android.feature.recipes.domain.model

data class ChatHistory(
    val messages: List<RecipeAssistantMessage>,
    val assistantHasBeenOpenedBefore: Boolean,
)
