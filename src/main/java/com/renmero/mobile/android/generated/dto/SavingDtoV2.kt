/*
 * Matches SavingDtoV1 field for field; data-class equality still never matches across the two
 * types.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class SavingDtoV2(
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("amount")
    val amount: Money
)
