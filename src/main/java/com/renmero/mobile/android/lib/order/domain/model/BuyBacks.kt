/*
 * Buy-back data for an order: the number of bags and their price as a Joda Money amount.
 */
package com.renmero.mobile.android.lib.order.domain.model

import androidx.compose.runtime.internal.StabilityInferred

import org.joda.money.Money

@StabilityInferred(parameters = 0)
data class BuyBacks(
    val bags: Bags
) {
    @StabilityInferred(parameters = 0)
    data class Bags(
        val quantity: Int,
        val price: Money
    )
}
