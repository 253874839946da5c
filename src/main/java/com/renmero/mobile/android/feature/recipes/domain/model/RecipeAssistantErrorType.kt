package com.renmero.mobile.android.feature.recipes.domain.model

/**
 * Why a recipe assistant exchange failed; the screen picks its error text from it.
 */
enum class RecipeAssistantErrorType {
    ASSISTANT_UNAVAILABLE_ERROR,
    ASSISTANT_FAILED_TO_RESPOND_ERROR,
    ASSISTANT_FAILED_TO_LOAD_CHAT_HISTORY,
    CHAT_HAS_EXPIRED_AND_NEEDS_TO_BE_RESTARTED,
    MESSAGE_CANNOT_BE_PROCESSED
}
