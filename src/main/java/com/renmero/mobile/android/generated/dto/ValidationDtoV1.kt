package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/**
 * The regex arrives as text and must be compiled before checking input.
 */
data class ValidationDtoV1(
    /* Regular expression which specifies which input is valid */
    @SerializedName("regex")
    val regex: String,

    /* Error message for invalid input */
    @SerializedName("errorMessage")
    val errorMessage: String,
)
