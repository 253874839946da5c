/*
 * One chat message as Gson maps it: id, text and role, plus a list of recipes that is null when
 * the JSON has no results key.
 */
package com.renmero.mobile.android.feature.recipes.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.generated.dto.RecipeDto

data class ResponseMessageDto(
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("role")
    val role: ResponseMessageRole,
    @SerializedName("results")
    val results: List<RecipeDto>?,
)
