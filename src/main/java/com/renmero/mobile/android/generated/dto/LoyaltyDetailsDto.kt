/*
 * Combines a nested loyalty balance object with a non-null informationLink string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyDetailsDto(
        @SerializedName("balance") val balance: CustomerLoyaltyBalanceDto,
        @SerializedName("informationLink") val informationLink: String
)
