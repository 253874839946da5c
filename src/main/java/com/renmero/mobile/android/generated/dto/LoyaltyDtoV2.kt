/*
 * Has the same nullable redeemed and earnings pair as LoyaltyDto, typed with BalanceDtoV2 instead.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyDtoV2(
        @SerializedName("redeemed") val redeemed: BalanceDtoV2?,
        @SerializedName("earnings") val earnings: BalanceDtoV2?
)
