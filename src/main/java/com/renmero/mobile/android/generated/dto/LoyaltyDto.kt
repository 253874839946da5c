/*
 * Holds redeemed and earnings values as BalanceDto objects, and either may be null.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyDto(
        @SerializedName("redeemed") val redeemed: BalanceDto?,
        @SerializedName("earnings") val earnings: BalanceDto?
)
