package com.renmero.mobile.android.lib.order.domain.usecase

import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.core.basket.domain.model.EditOrderResult
import java.util.UUID

interface StartOrderEditUseCase {
    /**
     * Returns the edit's result. The caller supplies uuid and rescheduleEnabled on each call.
     */
    suspend fun execute(orderId: OrderReference, rescheduleEnabled: Boolean, uuid: UUID): Result<EditOrderResult, Throwable>
}
