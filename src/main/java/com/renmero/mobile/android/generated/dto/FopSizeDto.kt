/*
 * Size tokens parsed from JSON strings, and toString returns the wire string; Gson's enum adapter
 * yields null for an unmatched string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

enum class FopSizeDto(val value: String) {
    @SerializedName("xl") XL("xl"),
    @SerializedName("lg") LG("lg"),
    @SerializedName("md") MD("md"),
    @SerializedName("sm") SM("sm");

    override fun toString(): String = value
}
