/*
 * One cart line as Gson reads it: a product, its retailer reference, a quantity and an optional
 * restriction group.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.generated.dto.QuantityRestrictionGroupDto

/**
 * quantity accepts any Int, and nothing here rejects zero or negative values.
 */
data class CartItemDto(
    @SerializedName("productId")
    val productId: String,
    @SerializedName("retailerProductId")
    val retailerProductId: RetailerProductReference,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("quantityRestrictionGroup")
    val quantityRestrictionGroup: QuantityRestrictionGroupDto?,
)
