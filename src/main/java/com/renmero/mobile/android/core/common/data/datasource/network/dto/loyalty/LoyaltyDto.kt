/*
 * Holds redeemed and earnings amounts; either may be null, so callers must check before use.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyDto(
    @SerializedName("redeemed")
    var redeemed: LoyaltyAmountDto?,
    @SerializedName("earnings")
    var earnings: LoyaltyAmountDto?
)
