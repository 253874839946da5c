/*
 * Gson-deserialized static content entry whose title and HTML stay null when the JSON omits them.
 */
package com.renmero.mobile.android.feature.staticcontent.data.network.dto

import com.google.gson.annotations.SerializedName

data class StaticContentDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("htmlContent") val htmlContent: String? = null
)
