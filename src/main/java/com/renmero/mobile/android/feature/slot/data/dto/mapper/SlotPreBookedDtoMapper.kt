package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.slot.mapper.UnavailableItemDtoMapper

/**
 * Declared open so tests can subclass it. It holds the booked slot, unavailable item and voucher
 * mappers.
 */
@OpenForTesting
@StabilityInferred(parameters = 0)
internal open class SlotPreBookedDtoMapper(
    private val slotBookedDtoMapper: SlotBookedDtoMapper,
    private val unavailableItemDtoMapper: UnavailableItemDtoMapper,
    private val invalidVoucherDtoMapper: InvalidVoucherDtoMapper,
)
