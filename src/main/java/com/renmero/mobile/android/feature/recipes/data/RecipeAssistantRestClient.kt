/*
 * Retrofit interface for the two chat endpoints: a POST that creates a chat and returns its
 * opening response, and a PUT that sends one user message to a chat and returns the reply.
 */
package com.renmero.mobile.android.feature.recipes.data

import com.renmero.mobile.android.feature.recipes.data.dto.LlmInitialResponseDto
import com.renmero.mobile.android.feature.recipes.data.dto.LlmResponseDto
import com.renmero.mobile.android.feature.recipes.data.dto.RequestMessageDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

public interface RecipeAssistantRestClient {
    /**
     * The chat id fills the path segment and the DTO is serialized as the request body.
     */
    @PUT("v1/recipes/chat/{chatId}/messages")
    public suspend fun sendChatMessage(@Path("chatId") chatId: String, @Body requestMessageDto: RequestMessageDto): LlmResponseDto

    @POST("v1/recipes/chat")
    public suspend fun createChat(): LlmInitialResponseDto
}
