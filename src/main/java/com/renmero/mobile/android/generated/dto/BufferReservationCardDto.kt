/*
 * Card content for a buffer reservation, one description string read via Gson.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BufferReservationCardDto(
    @SerializedName(value = "description")
    val description: String
)
