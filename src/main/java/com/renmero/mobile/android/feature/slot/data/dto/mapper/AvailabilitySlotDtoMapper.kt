/*
 * Holds an available-slot mapper and a carrier details mapper as private constructor dependencies;
 * the class declares no body and no methods of its own.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper

@StabilityInferred(parameters = 0)
internal class AvailabilitySlotDtoMapper(
    private val availableSlotV2DtoMapper: AvailableSlotV2DtoMapper,
    private val carriersDtoMapper: CarrierDetailsDtoMapper,
)
