/*
 * Gson maps the JSON keys url and redirectUrl onto these two String properties.
 */
package com.renmero.mobile.android.feature.contactdetails.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

class ExternalContactManagementUrlDto(
    @SerializedName("url") val externalUrl: String,
    @SerializedName("redirectUrl") val redirectUrl: String
)
