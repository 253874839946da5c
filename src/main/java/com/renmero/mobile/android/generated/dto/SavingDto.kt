/*
 * Titled saving whose amount is a Joda Money, so Gson needs a Money adapter.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class SavingDto(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("amount")
    val amount: Money
)
