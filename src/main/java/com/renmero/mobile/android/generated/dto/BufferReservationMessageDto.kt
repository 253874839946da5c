/*
 * Buffer reservation message with a title and a description, both non-null strings mapped by Gson.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class BufferReservationMessageDto(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "description")
    val description: String
)
