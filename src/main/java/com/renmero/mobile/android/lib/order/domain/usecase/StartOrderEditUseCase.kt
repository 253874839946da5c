package com.renmero.mobile.android.lib.order.domain.usecase

import com.renmero.mobile.android.core.common.reference.OrderReference
import java.util.UUID

interface StartOrderEditUseCase {
    /**
     * Returns nothing. The caller supplies uuid and rescheduleEnabled on each call.
     */
    suspend fun execute(orderId: OrderReference, rescheduleEnabled: Boolean, uuid: UUID)
}
