/*
 * Turns a failed assistant call into an error chat message and maps nullable recipe DTO lists into
 * domain recipe items. The error type is chosen from the HTTP status and code in the parsed error
 * body.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.core.webservices.rest.errorhandler.exception.HttpResponseException
import com.renmero.mobile.android.feature.recipes.data.dto.RecipeAssistantApiErrorDto
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantErrorType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessage
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeAssistantMessageType
import com.renmero.mobile.android.feature.recipes.domain.model.RecipeItem
import com.renmero.mobile.android.generated.dto.RecipeDto
import com.renmero.mobile.android.lib.recipes.domain.model.RecipeIdReference

object ChatHistoryDtoMapper {

    fun createErrorMessage(userMessage: String, chatId: String, throwable: Throwable): RecipeAssistantMessage {
        val errorType = if (throwable is HttpResponseException) {
            // If the parsed body is not a RecipeAssistantApiErrorDto, the safe cast gives null, so
            // the status is null and the else branch applies.
            val errorDto = throwable.parseErrorBody(RecipeAssistantApiErrorDto::class.java) as? RecipeAssistantApiErrorDto
            // For example, status 500 with code LLM-002 gives
            // CHAT_HAS_EXPIRED_AND_NEEDS_TO_BE_RESTARTED. Status 500 with any other code, or any
            // status other than 400, 404 or 500, gives ASSISTANT_FAILED_TO_RESPOND_ERROR.
            when (errorDto?.status) {
                400 -> RecipeAssistantErrorType.MESSAGE_CANNOT_BE_PROCESSED
                404 -> RecipeAssistantErrorType.ASSISTANT_FAILED_TO_LOAD_CHAT_HISTORY
                // server errors carry a code telling whether the chat has expired
                500 -> when (errorDto?.code) {
                    "LLM-001" -> RecipeAssistantErrorType.ASSISTANT_FAILED_TO_RESPOND_ERROR
                    "LLM-002" -> RecipeAssistantErrorType.CHAT_HAS_EXPIRED_AND_NEEDS_TO_BE_RESTARTED
                    else -> RecipeAssistantErrorType.ASSISTANT_FAILED_TO_RESPOND_ERROR
                }
                else -> RecipeAssistantErrorType.ASSISTANT_FAILED_TO_RESPOND_ERROR
            }
        } else {
            // Any throwable that is not an HttpResponseException maps to the generic respond
            // error.
            RecipeAssistantErrorType.ASSISTANT_FAILED_TO_RESPOND_ERROR
        }
        // The message keeps the user's text, the ERROR type, an empty recipe list, the chosen
        // error type and the chat id.
        return RecipeAssistantMessage(
            userMessage,
            RecipeAssistantMessageType.ERROR,
            emptyList(),
            errorType,
            chatId
        )
    }

    /**
     * A null list gives an empty list, not null. Order is kept, and a recipe without servings gets
     * null servings.
     */
    fun List<RecipeDto>?.toRecipeItems(): List<RecipeItem> =
        this?.map {
            RecipeItem(
                recipeId = RecipeIdReference(it.recipeId),
                title = it.title,
                totalTimeMinutes = it.totalTimeMinutes,
                image = it.image,
                servings = it.servings?.let { servings -> RecipeItem.Servings(servings.number) }
            )
        } ?: emptyList()
}
