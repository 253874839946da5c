/*
 * Holds four nullable flags read from JSON keys of the same names, and each flag stays null when
 * its key is absent.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class FopTopAttributesDto(
    @SerializedName("favorite")
    var favorite: Boolean?,
    @SerializedName("featured")
    var featured: Boolean?,
    @SerializedName("list")
    var list: Boolean?,
    @SerializedName("regulars")
    var regulars: Boolean?
)
