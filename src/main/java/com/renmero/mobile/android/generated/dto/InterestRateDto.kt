/*
 * Holds a named interest rate whose value is kept as a string rather than a number, along with a
 * separate accessibility label string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class InterestRateDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("accessibilityLabel")
    val accessibilityLabel: String
)
