/*
 * Reports whether the customer is linked, with an app URL and a web URL for linking and for
 * unlinking; all five fields are non-nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class AlexaStatusDto(
    @SerializedName("customerLinked") public val customerLinked: Boolean,
    @SerializedName("linkAlexaAppUrl") public val linkAlexaAppUrl: String,
    @SerializedName("linkLwaWebUrl") public val linkLwaWebUrl: String,
    @SerializedName("unlinkAlexaAppUrl") public val unlinkAlexaAppUrl: String,
    @SerializedName("unlinkLwaWebUrl") public val unlinkLwaWebUrl: String
)
