/*
 * Groups four optional OffsetDto values, one per side (top, bottom, left and right), each read
 * from the key of the same name.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PaddingsDto(
    @SerializedName("top")
    val top: OffsetDto?,
    @SerializedName("bottom")
    val bottom: OffsetDto?,
    @SerializedName("left")
    val left: OffsetDto?,
    @SerializedName("right")
    val right: OffsetDto?
)
