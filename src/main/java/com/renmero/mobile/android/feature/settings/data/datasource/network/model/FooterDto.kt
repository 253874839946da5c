/*
 * Gson model of one footer entry, holding its header and description text strings.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network.model

import com.google.gson.annotations.SerializedName

data class FooterDto(
    @SerializedName("headerText")
    var headerText: String,
    @SerializedName("descriptionText")
    var descriptionText: String
)
