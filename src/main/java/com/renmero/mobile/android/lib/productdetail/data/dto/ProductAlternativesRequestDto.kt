/*
 * Request body for fetchAlternatives, with private fields that only Gson reads when it writes them
 * under their serialized names.
 */
package com.renmero.mobile.android.lib.productdetail.data.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

class ProductAlternativesRequestDto(
    @SerializedName("retailerProductId")
    private val retailerProductId: RetailerProductReference,
    @SerializedName("fulfillmentId")
    private val fulfillmentId: String?,
    @SerializedName("regionId")
    private val regionId: String?
)
