package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * Only id, name and quantity are required; brand, size and price default to null when built in
 * Kotlin.
 */
data class UpdatedProductDtoV1(
    /* Retailer assigned identifier of this item */
    @SerializedName("retailerProductId")
    val retailerProductId: String,

    /* Name of the item */
    @SerializedName("name")
    val name: String,

    /* Quantity of the item */
    @SerializedName("quantity")
    val quantity: Int,

    /* Brand name of the item */
    @SerializedName("brand")
    val brand: String? = null,

    /* Size of the item */
    @SerializedName("size")
    val size: String? = null,

    /* The item price */
    @SerializedName("price")
    val price: Money? = null,
)
