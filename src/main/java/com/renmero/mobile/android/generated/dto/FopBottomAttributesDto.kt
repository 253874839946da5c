/*
 * Gson-mapped bottom attributes: an optional cap on lifestyle icons and an optional
 * rating-badge-or-bought-date flag.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopBottomAttributesDto(
    @SerializedName("maxLifestyleIcons")
    val maxLifestyleIcons: Int?,

    @SerializedName("ratingBadgeOrBoughtDate")
    val ratingBadgeOrBoughtDate: Boolean?,
)
