/*
 * This is the request body naming a retailer product, and Gson's default settings omit
 * fulfillmentId and regionId from the output when they are null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class GetAlternativesRequest(
    @SerializedName("retailerProductId")
    var retailerProductId: String,
    @SerializedName("fulfillmentId")
    var fulfillmentId: String?,
    @SerializedName("regionId")
    var regionId: String?
)
