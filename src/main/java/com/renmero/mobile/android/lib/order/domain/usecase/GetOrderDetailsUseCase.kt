/*
 * Fetches one order's details as a nullable value, so callers get no failure cause.
 */
package com.renmero.mobile.android.lib.order.domain.usecase

import com.renmero.mobile.android.lib.order.domain.model.OrderDetails
import com.renmero.mobile.android.core.common.reference.OrderReference

interface GetOrderDetailsUseCase {
    suspend fun execute(orderId: OrderReference): OrderDetails?
}
