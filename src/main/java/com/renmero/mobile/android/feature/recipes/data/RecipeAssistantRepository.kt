/*
 * Keeps a recipe-assistant chat in local storage and syncs it with a REST backend, exposing a
 * separate minimised-button flag as a Flow. sendAssistantMessage needs a chat id already in
 * chatStorage. It stores the user's message, sends it, then stores the assistant reply or an error
 * entry. resetAssistant requests a new chat, wipes messages, chatId and lastUpdated, then seeds
 * the history with the server's opening message. Both calls return the full message history from
 * chatStorage rather than only the newest entry, and fall back to a generic error entry when even
 * recovery fails.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.core.common.data.datasource.network.RetrofitRepo
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.recipes.data.dto.RequestMessageDto
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantErrorType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessage
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessageType
import com.renmero.mobile.android.feature.recipes.domain.repositories.IRecipeAssistantRepository
import kotlinx.coroutines.flow.Flow

public class RecipeAssistantRepository(
    private val buttonMinimiseStorage: RecipeAssistantButtonMinimiseStorage,
    private val chatStorage: RecipeAssistantChatStorage,
    private val chatHistoryDtoMapper: ChatHistoryDtoMapper,
    private val restClient: RecipeAssistantRestClient,
    coroutinesDispatchers: AppCoroutinesDispatchers,
) : RetrofitRepo(coroutinesDispatchers),
    IRecipeAssistantRepository {
    /**
     * Read once at construction, so every observeAssistantState call returns this same Flow
     * instance.
     */
    private val buttonMinimiseFlow = buttonMinimiseStorage.observeMinimised()

    override fun getSearchHistoryList(): List<RecipeAssistantMessage> = chatStorage.messages

    override suspend fun loadAssistantState() {
        buttonMinimiseStorage.minimise()
    }

    override fun observeAssistantState(): Flow<Boolean> = buttonMinimiseFlow

    override suspend fun sendAssistantMessage(message: String): Result<List<RecipeAssistantMessage>> {
        // With no chat id, nothing is stored and no request is made; the caller gets a failed
        // Result.
        val chatId = chatStorage.chatId ?: return Result.failure(IllegalStateException("no chatId"))
        // The user message is stored before the request so it stays in the history even if the
        // request fails; lastUpdated is passed through unchanged, so sending does not move the
        // expiry.
        chatStorage.updateChat(
            chatId = chatId,
            message = RecipeAssistantMessage(
                message = message,
                type = RecipeAssistantMessageType.USER,
                chatId = chatId,
            ),
            lastUpdated = chatStorage.lastUpdated,
        )

        return executeRequest(
            { restClient.sendChatMessage(chatId, RequestMessageDto(message)) },
            {
                // The mapping lambda receives the response as its receiver, named here for
                // readability.
                val responseData = this
                val newMessage = RecipeAssistantMessage(
                    message = responseData.responseMessage.message,
                    type = RecipeAssistantMessageType.ASSISTANT,
                    recipes = with(chatHistoryDtoMapper) { responseData.responseMessage.results.toRecipeItems() },
                    chatId = responseData.chatId,
                )
                // The server's expiryTime becomes lastUpdated, which isAssistantEnabled later
                // compares with the current time.
                chatStorage.updateChat(
                    chatId = chatId,
                    message = newMessage,
                    lastUpdated = responseData.expiryTime,
                )
                // Returns the whole stored history, now ending with the user message and this
                // reply.
                chatStorage.messages
            },
        ).recoverCatching { throwable ->
            // Record the failed request in the chat history
            chatStorage.updateChat(
                chatId = chatId,
                message = chatHistoryDtoMapper.createErrorMessage(message, chatId, throwable),
                lastUpdated = chatStorage.lastUpdated,
            )
            // The returned history includes both the user message and the error entry built from
            // the throwable.
            chatStorage.messages
        }.recoverCatching {
            // Fall back to a generic error message appended to the current history
            chatStorage.messages + RecipeAssistantMessage(
                message = "error",
                type = RecipeAssistantMessageType.ERROR,
                recipes = emptyList(),
                errorType = RecipeAssistantErrorType.MESSAGE_CANNOT_BE_PROCESSED,
                chatId = "",
            )
        }
    }

    // True when there is no chat yet or the current chat has expired
    override fun isAssistantEnabled(): Boolean {
        val lastUpdated = chatStorage.lastUpdated ?: return true
        // For example, lastUpdated 10:00 and now 10:05 gives true; 10:10 gives false while the
        // chat is still live.
        return lastUpdated.isBefore(chatStorage.timeProvider.now().toDateTime())
    }

    /**
     * Returns the stored chat id, not any prompt text; null when no chat exists.
     */
    override fun getCurrentPrompt(): String? = chatStorage.chatId

    /**
     * If createChat fails, the stored history is left as it was, and the error entry is only added
     * to the returned copy.
     */
    override suspend fun resetAssistant(): Result<List<RecipeAssistantMessage>> = executeRequest(
        { restClient.createChat() },
        {
            val responseData = this
            // State is cleared first so the new chat starts with only its opening message and the
            // old id and expiry cannot leak into it.
            chatStorage.messages.clear()
            chatStorage.chatId = null
            chatStorage.lastUpdated = null
            chatStorage.updateChat(
                chatId = responseData.chatId,
                message = RecipeAssistantMessage(
                    message = responseData.initialMessage.message,
                    type = RecipeAssistantMessageType.ASSISTANT,
                    recipes = with(chatHistoryDtoMapper) { responseData.initialMessage.results.toRecipeItems() },
                    chatId = responseData.chatId,
                ),
                lastUpdated = responseData.expiryTime,
            )
            chatStorage.messages
        },
    ).recoverCatching {
        // The plus operator builds a new list, so this error entry is not saved to chatStorage.
        chatStorage.messages + RecipeAssistantMessage(
            message = "error",
            type = RecipeAssistantMessageType.ERROR,
            recipes = emptyList(),
            errorType = RecipeAssistantErrorType.MESSAGE_CANNOT_BE_PROCESSED,
            chatId = "",
        )
    }
}
