package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Stateless, with no constructor dependencies; injected into SlotPreBookedDtoMapper.
 */
@StabilityInferred(parameters = 1)
internal class InvalidVoucherDtoMapper
