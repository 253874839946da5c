/*
 * Holds a height and a width as non-nullable Int values, with no unit stated.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AreaDto(
    @SerializedName("height") public val height: Int,
    @SerializedName("width") public val width: Int
)
