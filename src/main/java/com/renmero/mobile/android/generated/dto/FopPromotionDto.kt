/*
 * Gson model for promotion styling: an icon flag, a line-count limit and a font size, all
 * optional.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopPromotionDto(
        @SerializedName("icon")
        val icon: Boolean?,
        @SerializedName("numberOfLines")
        val numberOfLines: Int?,
        @SerializedName("fontSize")
        val fontSize: FopSizeDto?
)
