/*
 * Gson fills the two nullable fields from the JSON keys named in @SerializedName, and a key
 * missing from the payload leaves its field null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopTitleDto(
    @SerializedName("numberOfLines")
    var numberOfLines: Int?,
    @SerializedName("fontSize")
    var fontSize: FopSizeDto?
)
