/*
 * Gson fills in a serving count and an optional calorie figure per serving.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ServingsDto(
    @SerializedName("number")
    val number: Int,

    @SerializedName("caloriesPer")
    val caloriesPer: Int?,
)
