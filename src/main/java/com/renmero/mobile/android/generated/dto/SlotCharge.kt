/*
 * Pairs a slot's price and final price, both Joda-Money amounts, with the charge thresholds
 * decoded alongside them.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class SlotCharge(
    @SerializedName("price")
    val price: Money,

    @SerializedName("finalPrice")
    val finalPrice: Money,

    @SerializedName("thresholds")
    val thresholds: SlotChargeThresholdsDto,
)
