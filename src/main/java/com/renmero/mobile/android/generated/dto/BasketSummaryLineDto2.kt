/*
 * Same fields as BasketSummaryLineDto, a title, a Joda Money amount and a type, all non-null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class BasketSummaryLineDto2(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "amount")
    val amount: Money,
    @SerializedName(value = "type")
    val type: String
)
