package com.renmero.mobile.android.feature.norvolix.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.RetailerProductReference

/**
 * One product the server added, with the quantity it reports; each maps to one NorvoLixItem.
 */
internal data class AddedInstantProductDto(
    @SerializedName("retailerProductId")
    val retailerProductId: RetailerProductReference,
    @SerializedName("quantity")
    val quantity: Int
)
