/*
 * Rich-text component mapped by Gson; richText is kept as the raw string the server sends,
 * unparsed.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class RichTextCompDto(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("richText")
    val richText: String
)
