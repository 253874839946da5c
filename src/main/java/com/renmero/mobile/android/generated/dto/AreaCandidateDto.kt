/*
 * Pairs an area id with its formatted area text; both fields are non-nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AreaCandidateDto(
    @SerializedName("id") public val id: String,
    @SerializedName("formattedArea") public val formattedArea: String
)
