package com.renmero.mobile.android.feature.slot.ui.slot

import com.renmero.mobile.android.core.common.reference.SlotReference

/**
 * Callback for booking a slot.
 */
internal interface SlotBookingCallbacks {
    /**
     * Receives only the SlotReference. No slot model or price is passed.
     */
    fun onSlotBookingRequested(slotReference: SlotReference)
}
