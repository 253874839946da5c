/*
 * Null-tolerant booking-type check for a carrier.
 */
package com.renmero.mobile.android.core.common.domain.model.slot

import com.renmero.mobile.android.core.common.data.dto.SlotBookingType

/**
 * A null carrier gives false; only a present, non-GRID carrier gives true.
 */
fun CarrierInfo?.isNotGridSlot(): Boolean = this != null && slotBookingType != SlotBookingType.GRID
