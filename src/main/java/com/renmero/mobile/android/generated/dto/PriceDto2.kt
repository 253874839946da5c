/*
 * Has the same fields and JSON keys as PriceDto but is a separate type, so values need explicit
 * conversion between the two.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class PriceDto2(
    @SerializedName("itemPrice")
    val itemPrice: Money,
    @SerializedName("itemPriceAfterPromo")
    val itemPriceAfterPromo: Money?,
    @SerializedName("catalogPrice")
    val catalogPrice: ItemPriceDto?
)
