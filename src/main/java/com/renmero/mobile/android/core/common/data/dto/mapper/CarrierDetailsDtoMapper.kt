/*
 * Maps a carrier DTO to CarrierInfo by position: id, name, icon URL, icon description, slot time
 * display type and slot booking type. The argument order must match CarrierInfo's constructor.
 */
package com.renmero.mobile.android.core.common.data.dto.mapper

import com.renmero.mobile.android.core.common.data.dto.CarrierDetailsDto
import com.renmero.mobile.android.core.common.domain.model.slot.CarrierInfo

object CarrierDetailsDtoMapper {
    fun toCarrierInfo(carriers: CarrierDetailsDto): CarrierInfo {
        return CarrierInfo(
            carriers.carrierId,
            carriers.name,
            carriers.iconUrl,
            carriers.iconDescription,
            carriers.slotTimesDisplayType,
            carriers.slotBookingType,
        )
    }
}
