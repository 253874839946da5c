/*
 * Holds two optional strings, addedFromSection and addedByFunction, which reach an item change
 * through the analytics field of ItemDeltaDto.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ItemAnalyticsDto(
    @SerializedName("addedFromSection")
    val addedFromSection: String?,
    @SerializedName("addedByFunction")
    val addedByFunction: String?
)
