/*
 * Describes loyalty that may apply: balance, minimum spend and shortfall as BalanceDto, a Joda
 * Money saving, and a reason for unused units, all nullable.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class ApplicableLoyaltyDto(
    @SerializedName("balance") public val balance: BalanceDto?,
    @SerializedName("applicableSavings") public val applicableSavings: Money?,
    @SerializedName("minSpend") public val minSpend: BalanceDto?,
    @SerializedName("shortfall") public val shortfall: BalanceDto?,
    @SerializedName("unusedUnitsReason") public val unusedUnitsReason: UnusedLoyaltyUnitsReasonDto?
)
