/*
 * Declares the data-side entry point that starts editing a placed order.
 */
package com.renmero.mobile.android.lib.order.domain.repository

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import java.util.UUID

interface OrderEditRepository {
    /**
     * Failures are reported as the Throwable side of Result.
     */
    suspend fun startEdit(orderId: OrderReference, rescheduleEnabled: Boolean, uuid: UUID): Result<EditOrderResult, Throwable>
}
