/*
 * Gson-mapped single method step carrying only its non-null text.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class MethodStepDto(
    @SerializedName("text")
    val text: String
)
