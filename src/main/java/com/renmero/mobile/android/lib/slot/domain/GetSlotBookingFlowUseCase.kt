package com.renmero.mobile.android.lib.slot.domain

interface GetSlotBookingFlowUseCase {

    /**
     * The result is one of three SlotBookingFlowType cases; only Carriers carries data.
     */
    suspend fun getSlotBookingFlow(basketId: String): SlotBookingFlowType
}
