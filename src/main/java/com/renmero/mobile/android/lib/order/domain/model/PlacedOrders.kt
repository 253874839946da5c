/*
 * Pairs orders with an optional taxation for their total value.
 */
package com.renmero.mobile.android.lib.order.domain.model

import com.renmero.mobile.android.core.common.domain.Taxation

data class PlacedOrders(
    val totalValueTaxation: Taxation?,
    val orders: List<V2Orders.Order>
)
