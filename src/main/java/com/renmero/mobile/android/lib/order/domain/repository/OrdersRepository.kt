package com.renmero.mobile.android.lib.order.domain.repository

interface OrdersRepository {
    /**
     * The orders of the last 90 days that were neither cancelled nor scratched; null while none
     * could be loaded.
     */
    suspend fun getOrdersCountForLast90Days(): Int?
}
