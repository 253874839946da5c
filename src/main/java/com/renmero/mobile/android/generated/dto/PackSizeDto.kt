/*
 * Pairs an optional FopSizeDto font size with an optional FopPosition, each read from its own key.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PackSizeDto(
    @SerializedName("fontSize")
    val fontSize: FopSizeDto?,
    @SerializedName("position")
    val position: FopPosition?
)
