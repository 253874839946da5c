/*
 * Describes one sort choice: its id, its display message and whether it is currently selected.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class SortOptionDto(
    @SerializedName("sortOptionId") val sortOptionId: String,
    @SerializedName("message") val message: String,
    @SerializedName("selected") val selected: Boolean
)
