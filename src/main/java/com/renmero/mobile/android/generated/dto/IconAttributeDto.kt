/*
 * Pairs a label with an icon string, both required, as read by Gson.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class IconAttributeDto(
    @SerializedName("label")
    val label: String,
    @SerializedName("icon")
    val icon: String,
)
