/*
 * One basket summary row mapped by Gson: a title, an amount held as Joda Money, and a type string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class BasketSummaryLineDto(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "amount")
    val amount: Money,
    @SerializedName(value = "type")
    val type: String
)
