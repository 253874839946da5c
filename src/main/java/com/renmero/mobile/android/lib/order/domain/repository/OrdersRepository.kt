package com.renmero.mobile.android.lib.order.domain.repository

import com.renmero.mobile.android.lib.order.domain.model.V2Orders

interface OrdersRepository {
    /**
     * Returns V2 model orders; toOrderItem maps each one to an OrderItem.
     */
    suspend fun getOrders(): List<V2Orders.Order>
}
