/*
 * Sealed result with three cases: book a slot, a next available slot, or an already booked
 * fulfillment.
 */
package com.renmero.mobile.android.lib.slot.domain.model

import com.renmero.mobile.android.core.util.archcomponents.Resource
import com.renmero.mobile.core.basket.domain.model.Fulfillment

sealed class NextAvailableSlotResponse {
    data object BookASlot : NextAvailableSlotResponse()
    /**
     * The slot inside the Resource may be null.
     */
    data class NextAvailable(val nextAvailableSlot: Resource<Unit, NextAvailableSlot?>) : NextAvailableSlotResponse()
    data class Booked(val fulfillment: Fulfillment) : NextAvailableSlotResponse()
}
