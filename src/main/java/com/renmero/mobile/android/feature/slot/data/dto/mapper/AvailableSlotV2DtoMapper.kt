/*
 * Holds three mappers as private constructor dependencies: one for on-demand properties, one for
 * time windows and one for standard slot subtypes. The class declares no body, so nothing here
 * calls them.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.data.dto.mapper.OnDemandPropertiesDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.TimeWindowDtoMapper
import com.renmero.mobile.android.feature.slot.mapper.StandardSlotSubTypeMapper

@StabilityInferred(parameters = 0)
internal class AvailableSlotV2DtoMapper(
    private val onDemandPropertiesDtoMapper: OnDemandPropertiesDtoMapper,
    private val timeWindowDtoMapper: TimeWindowDtoMapper,
    private val standardSlotSubTypeMapper: StandardSlotSubTypeMapper,
)
