/*
 * Width and height pair mapped by Gson, stored as integers without unit conversion.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SafeAreaDto(
    @field:SerializedName("width")
    val width: Int,
    @field:SerializedName("height")
    val height: Int
)
