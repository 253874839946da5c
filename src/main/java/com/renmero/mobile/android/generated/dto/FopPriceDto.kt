/*
 * Gson model for a price slot's styling: strikethrough size, font size and direction, each
 * optional and null when absent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopPriceDto(
        @SerializedName("strikethrough")
        val strikethrough: FopSizeDto?,
        @SerializedName("fontSize")
        val fontSize: FopSizeDto?,
        @SerializedName("direction")
        val direction: FopDirectionDto?
)
