package app.loyalty.remote.dto

import app.loyalty.domain.model.LoyaltyAmountType
import p.i.c.d0.c
import y0.c.a.g

data class LoyaltyAmountDto @JvmOverloads constructor(
    @field:c("units") val units: Int? = null,
    @field:c("money") val money: g? = null,
    @field:c("display") val display: LoyaltyAmountType? = null
)
