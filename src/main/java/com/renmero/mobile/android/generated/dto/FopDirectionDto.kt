/*
 * Direction enum that Gson maps from column or row; toString returns that same lowercase string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class FopDirectionDto(val value: String) {
    @SerializedName("column")
    COLUMN("column"),

    @SerializedName("row")
    ROW("row");

    override fun toString(): String = value
}
