/*
 * Has the same redeemed and earnings shape as LoyaltyDto, but typed with BalanceDto2.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyDto2(
        @SerializedName("redeemed") val redeemed: BalanceDto2?,
        @SerializedName("earnings") val earnings: BalanceDto2?
)
