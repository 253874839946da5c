/*
 * Has the same nullable redeemed and earnings pair as LoyaltyDto, typed with BalanceDtoV1 instead.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyDtoV1(
        @SerializedName("redeemed") val redeemed: BalanceDtoV1?,
        @SerializedName("earnings") val earnings: BalanceDtoV1?
)
