/*
 * Holds one delivery slot as an immutable value. Only the address is required, and every other
 * detail, from cutoff date to carrier, may be null and needs checking before use.
 */
package com.renmero.mobile.android.core.common.domain.model

import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo
import com.renmero.mobile.android.core.util.ExternalAddress
import com.renmero.mobile.android.core.util.time.TimeWindow
import org.joda.time.DateTime

data class DeliverySlot(
    val address: DeliveryAddress,
    val cutoffDate: DateTime?,
    val timeWindow: TimeWindow?,
    val deliveryMethod: DeliveryMethod?,
    val slotType: SlotType?,
    val carrierInfo: CarrierInfo?,
    val externalAddress: ExternalAddress?,
    val deliveryType: DeliveryType?,
)
