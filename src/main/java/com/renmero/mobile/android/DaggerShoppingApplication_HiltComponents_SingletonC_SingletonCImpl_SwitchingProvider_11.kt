/*
 * Assembles one page of past orders: a keyed order map, a continuation token, a retention period
 * and the taxation that applies to the orders.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.core.common.domain.Taxation
import com.renmero.mobile.android.lib.order.domain.model.PaginatedPastOrders
import com.renmero.mobile.android.lib.order.domain.model.PastOrder
import java.util.LinkedHashMap

internal class DaggerShoppingApplication_HiltComponents_SingletonC_SingletonCImpl_SwitchingProvider_11 :
    PaginatedPastOrders.Factory {
    /**
     * A LinkedHashMap iterates in insertion order, and it is passed on as given, so the order in
     * which the caller inserted the entries is kept in PaginatedPastOrders.
     */
    override fun create(
        orders: LinkedHashMap<String, PastOrder>,
        continuationToken: String,
        retentionPeriod: String,
        orderTaxation: Taxation
    ): PaginatedPastOrders = PaginatedPastOrders(
        orders = orders,
        continuationToken = continuationToken,
        retentionPeriod = retentionPeriod,
        orderTaxation = orderTaxation
    )
}
