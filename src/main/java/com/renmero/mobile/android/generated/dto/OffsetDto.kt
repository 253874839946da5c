/*
 * Enumerates six size steps from xs to xxl, which Gson reads and writes as the lowercase codes.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class OffsetDto(val value: String) {
    @SerializedName("xs")
    XS("xs"),
    @SerializedName("sm")
    SM("sm"),
    @SerializedName("md")
    MD("md"),
    @SerializedName("lg")
    LG("lg"),
    @SerializedName("xl")
    XL("xl"),
    @SerializedName("xxl")
    XXL("xxl");

    /**
     * Returns the same lowercase code Gson uses, so string output matches JSON.
     */
    override fun toString(): String {
        return value
    }
}
