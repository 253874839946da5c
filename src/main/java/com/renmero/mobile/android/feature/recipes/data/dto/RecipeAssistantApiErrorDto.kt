/*
 * Gson-mapped error body; every field is nullable, so a key missing from the JSON leaves null.
 */
package com.renmero.mobile.android.feature.recipes.data.dto

import com.google.gson.annotations.SerializedName

data class RecipeAssistantApiErrorDto(
    @SerializedName("code")
    val code: String?,
    @SerializedName("httpStatus")
    val httpStatus: Int?,
    @SerializedName("status")
    val status: Int?,
)
