/*
 * Converts a nullable slot DTO into a domain Slot via the injected factory, copying start, end and
 * cutoff time; a null slot gives null.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.lib.order.data.datasource.network.dto.SlotDto
import com.renmero.mobile.android.lib.order.domain.model.Slot

class SlotMapper(
    private val slotFactory: Slot.Factory
) : (SlotDto?) -> Slot? {

    override fun invoke(slot: SlotDto?): Slot? =
        slot?.let { slot -> slotFactory.create(startTime = slot.start, endTime = slot.end, cutoffTime = slot.cutoffTime) }
}
