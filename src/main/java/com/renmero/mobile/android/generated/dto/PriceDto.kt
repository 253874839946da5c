/*
 * Holds an item price as Money, plus an optional post-promotion price and an optional nested
 * catalog price.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class PriceDto(
    @SerializedName("itemPrice")
    val itemPrice: Money,
    @SerializedName("itemPriceAfterPromo")
    val itemPriceAfterPromo: Money?,
    @SerializedName("catalogPrice")
    val catalogPrice: ItemPriceDto?
)
