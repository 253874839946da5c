/*
 * Closed set of booking flows: two fixed variants, and Carriers, which holds the SlotConfiguration
 * it needs.
 */
package com.renmero.mobile.android.lib.slot.domain

import com.renmero.mobile.core.basket.domain.model.SlotConfiguration

sealed interface SlotBookingFlowType {
    data object Legacy : SlotBookingFlowType
    data object Combined : SlotBookingFlowType
    data class Carriers(val slotConfiguration: SlotConfiguration) : SlotBookingFlowType
}
