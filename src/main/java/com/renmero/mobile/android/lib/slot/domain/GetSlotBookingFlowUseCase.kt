/*
 * Resolves which SlotBookingFlowType a basket uses, carrying any failure as a Throwable in the
 * Result.
 */
package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.android.core.util.archcomponents.result.Result

interface GetSlotBookingFlowUseCase {

    suspend fun getSlotBookingFlow(basketId: String): Result<SlotBookingFlowType, Throwable>
}
