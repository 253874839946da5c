package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * One tax of the totals: its name, amount and rate.
 */
data class TaxDtoV1 (
    @SerializedName("displayName")
    val name: String,

    @SerializedName("taxAmount")
    val amount: Money,

    @SerializedName("taxRate")
    val rate: Float
)
