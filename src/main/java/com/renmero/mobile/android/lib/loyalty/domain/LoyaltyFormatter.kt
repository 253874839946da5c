package com.renmero.mobile.android.lib.loyalty.domain

import com.renmero.mobile.android.lib.loyalty.domain.model.LoyaltyLabel
import com.renmero.mobile.core.basket.domain.model.Basket

interface LoyaltyFormatter {
    /**
     * Yields one label for the whole basket, or null when it has none.
     */
    fun format(basket: Basket): LoyaltyLabel?
}
