/*
 * Pairs an order and an order count with bulk cart details.
 */
package com.renmero.mobile.android.lib.quickadd.domain.model

data class BulkQuickAddDetails(
    val order: Order,
    val ordersNumber: Int,
    val bulkQuickAddCartDetails: BulkQuickAddCartDetails,
)
