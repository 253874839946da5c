package com.renmero.mobile.android.feature.recipes.domain.model

/**
 * Who a recipe assistant message comes from, or ERROR for a failed exchange shown in the chat.
 */
enum class RecipeAssistantMessageType {
    USER,
    ASSISTANT,
    ERROR
}
