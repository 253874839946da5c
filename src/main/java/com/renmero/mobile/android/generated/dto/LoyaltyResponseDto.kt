/*
 * Holds a required BalanceDto, an optional registered flag and an optional schemeUrl string.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyResponseDto(
        @SerializedName("balance") val balance: BalanceDto,
        @SerializedName("registered") val registered: Boolean?,
        @SerializedName("schemeUrl") val schemeUrl: String?
)
