/*
 * Holds a product from JSON together with its missingAmount and unavailableReason. The JSON key
 * product is read into the item property.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName

data class UnavailableItemDto(
    @SerializedName("product")
    val item: ProductDto,
    @SerializedName("missingAmount")
    val missingAmount: Int,
    @SerializedName("unavailableReason")
    val unavailableReason: String,
)
