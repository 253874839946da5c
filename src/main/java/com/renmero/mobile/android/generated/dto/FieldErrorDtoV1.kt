package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * Describes a particular error for given field
 */
data class FieldErrorDtoV1(
    @SerializedName("fieldId")
    private val fieldId: String,

    @SerializedName("errorMessage")
    private val errorMessage: String,
)
