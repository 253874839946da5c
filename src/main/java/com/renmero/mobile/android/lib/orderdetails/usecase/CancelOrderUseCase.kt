/*
 * Suspending, Unit-returning contract keyed by an order reference, so callers learn of failure
 * only through exceptions.
 */
package com.renmero.mobile.android.lib.orderdetails.usecase

import com.renmero.mobile.android.core.common.reference.OrderReference

internal interface CancelOrderUseCase {
    suspend fun cancelOrder(orderReference: OrderReference)
}
