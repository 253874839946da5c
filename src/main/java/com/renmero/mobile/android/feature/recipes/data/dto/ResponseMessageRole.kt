package com.renmero.mobile.android.feature.recipes.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Who wrote a message of the recipe assistant chat, as the API names it.
 */
enum class ResponseMessageRole {
    @SerializedName("user")
    USER,

    @SerializedName("assistant")
    ASSISTANT,
}
