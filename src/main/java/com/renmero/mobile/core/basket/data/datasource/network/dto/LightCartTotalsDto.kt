/*
 * Holds price totals as Money, savings, after-promotion and retail item prices, plus taxation;
 * LightCartDto uses this type for both its cart totals and its active group totals.
 */
package com.renmero.mobile.core.basket.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.generated.dto.Taxation
import org.joda.money.Money

data class LightCartTotalsDto(
    @SerializedName("savingsPrice")
    val savingsPrice: Money,
    @SerializedName("itemPriceAfterPromos")
    val itemPriceAfterPromos: Money,
    @SerializedName("itemsRetailPrice")
    val itemsRetailPrice: Money,
    @SerializedName("taxation")
    val taxation: Taxation,
)
