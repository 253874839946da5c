/*
 * Same shape as SavingDto but a distinct type, so data-class equality never matches across them.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class SavingDto2(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("amount")
    val amount: Money
)
