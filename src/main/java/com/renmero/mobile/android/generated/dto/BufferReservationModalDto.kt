/*
 * Modal content for a buffer reservation, with a title and a description, both required strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BufferReservationModalDto(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "description")
    val description: String
)
