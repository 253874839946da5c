/*
 * Gson DTO that pairs redeemed and earnings amounts. Either one may be null.
 */
package app.loyalty.remote.dto

import com.google.gson.annotations.SerializedName

data class LoyaltyDto @JvmOverloads constructor(
    @field:SerializedName("redeemed") val redeemed: LoyaltyAmountDto? = null,
    @field:SerializedName("earnings") val earnings: LoyaltyAmountDto? = null
)
