/*
 * Pairs a label with an icon string, read from the label and icon JSON keys.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class IconAttributeDto(
    @SerializedName("label")
    var label: String,

    @SerializedName("icon")
    var icon: String
)
