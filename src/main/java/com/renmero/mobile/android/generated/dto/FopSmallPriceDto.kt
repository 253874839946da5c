/*
 * Gson model for a smaller price slot, styled by its font size only.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopSmallPriceDto(
        @SerializedName("fontSize")
        val fontSize: FopSizeDto?
)
