/*
 * Gson model of one config feature whose group, name, type and value are all optional strings.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class ConfigFeatureDto(
    @SerializedName("group")
    val group: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("value")
    val value: String?
)
