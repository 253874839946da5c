package app.loyalty.remote.dto

import p.i.c.d0.c

/**
 * Either amount may be absent; both default to null.
 */
data class LoyaltyDto @JvmOverloads constructor(
    @field:c("redeemed") val redeemed: LoyaltyAmountDto? = null,
    @field:c("earnings") val earnings: LoyaltyAmountDto? = null
)
