package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

/** A substituted item */
data class SubstitutedItemDtoV2(
    /** Is substitution accepted? */
    @SerializedName("accepted")
    val accepted: Boolean?,
    /** Quantity */
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("productInfo")
    val productInfo: DecoratedProductDto?,
)
