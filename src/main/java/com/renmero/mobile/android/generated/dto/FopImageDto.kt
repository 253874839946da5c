/*
 * Gson model for an item image, with an optional resolution, link flag and paddings; any key
 * missing from the JSON leaves its field null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopImageDto(
        @SerializedName("resolution")
        val resolution: ResolutionDto?,
        @SerializedName("link")
        val link: Boolean?,
        @SerializedName("paddings")
        val paddings: PaddingsDto?
)
