/*
 * Carries the title, message and range text for catchweight information, each read from the JSON
 * key of the same name.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.catalogue

import com.google.gson.annotations.SerializedName

data class CatchweightInfoDto(
    @SerializedName("title")
    var title: String,

    @SerializedName("message")
    var message: String,

    @SerializedName("range")
    var range: String
)
