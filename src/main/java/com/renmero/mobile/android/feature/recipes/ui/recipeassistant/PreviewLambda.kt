/*
 * Renders a static preview of the recipe assistant chat with no view model behind it. A fixed
 * transcript of messages is wrapped in a RecipeAssistantViewModel.ViewState. That state goes to
 * PreviewContentLambda to get a content lambda for the bottom-sheet screen, and the lambda is
 * passed to RootContentScreen over the theme's background colour. Any bottom padding the screen
 * shows comes from whatever RootContentScreen hands the lambda, since PreviewContentLambda only
 * forwards that argument.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant

import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

import com.renmero.mobile.android.core.ui.RootContentScreen
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantErrorType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessage
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessageType

/**
 * The transcript has seven entries. The first six alternate between assistant and user, and two of
 * the assistant replies carry previewRecipeItems as their recipes. The appended seventh is an
 * ERROR message with ASSISTANT_FAILED_TO_RESPOND_ERROR and no recipes, so it comes straight after
 * the last user query. isAssistantThinking is false, so this state does not mark a reply as
 * pending.
 */
internal val PreviewLambda: @Composable () -> Unit = {
    val messages = listOf(
        RecipeAssistantMessage(
            message = "Hi there! How can I assist you with your recipe today?",
            messageType = RecipeAssistantMessageType.ASSISTANT,
            chatId = "chat-id",
        ),
        RecipeAssistantMessage(
            message = "toasts",
            messageType = RecipeAssistantMessageType.USER,
            chatId = "chat-id",
        ),
        RecipeAssistantMessage(
            message = "I found a couple of toast recipes for you:\n  1. Buttered toast on white bread\n  2. Buttered toast on sourdough bread\nPlease let me know if you would like more information about any of these recipes.",
            messageType = RecipeAssistantMessageType.ASSISTANT,
            recipes = previewRecipeItems(),
            chatId = "chat-id",
        ),
        RecipeAssistantMessage(
            message = "toasts",
            messageType = RecipeAssistantMessageType.USER,
            chatId = "chat-id",
        ),
        RecipeAssistantMessage(
            message = "I found a couple of toast recipes for you:\n  1. Buttered toast on white bread\n  2. Buttered toast on sourdough bread\nPlease let me know if you would like more information about any of these recipes.",
            messageType = RecipeAssistantMessageType.ASSISTANT,
            recipes = previewRecipeItems(),
            chatId = "chat-id",
        ),
        RecipeAssistantMessage(
            message = "cakes",
            messageType = RecipeAssistantMessageType.USER,
            chatId = "chat-id",
        ),
    ).plus(
        RecipeAssistantMessage(
            message = "error message",
            messageType = RecipeAssistantMessageType.ERROR,
            recipes = emptyList(),
            errorType = RecipeAssistantErrorType.ASSISTANT_FAILED_TO_RESPOND_ERROR,
            chatId = "chat-id",
        ),
    )

    val viewState = RecipeAssistantViewModel.ViewState(
        chatMessages = messages,
        isAssistantThinking = false,
    )

    val contentLambda = PreviewContentLambda(viewState)

    RootContentScreen(
        modifier = Modifier.background(MaterialTheme.colors.background),
        content = contentLambda,
    )
}
