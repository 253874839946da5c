/*
 * Holds a loyalty balance as a LoyaltyAmountDto plus an information link string, both non-null.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyDetailsDto(
    @SerializedName("balance")
    var balance: LoyaltyAmountDto,
    @SerializedName("informationLink")
    var informationLink: String
)
