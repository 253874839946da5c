package com.renmero.mobile.android.feature.loyalty.domain

import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmountFormatter
import com.renmero.mobile.android.lib.loyalty.domain.LoyaltyFormatter
import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyLabel
import com.renmero.mobile.core.basket.domain.model.Basket

class LoyaltyFormatterImpl(private val loyaltyFormatter: LoyaltyAmountFormatter) : LoyaltyFormatter {

    /**
     * Gives null when the basket has no loyalty, nothing redeemed, or no redeemed money; otherwise
     * formats the redeemed amount.
     */
    override fun format(basket: Basket): LoyaltyLabel? = basket.loyalty
        ?.redeemed
        ?.takeIf { it.money.isPositive }
        ?.run {
            LoyaltyLabel(loyaltyFormatter.formatAmount(this))
        }
}
