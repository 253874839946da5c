/*
 * Exposes the delivery channel overview mapper under its shared interface type, taking the
 * concrete implementation as a constructor argument.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.lib.slot.mapper.DeliveryChannelOverviewDtoMapper

@StabilityInferred(parameters = 0)
internal class SlotConfigurationDtoMapper(
    supportedDeliveryMethodDtoMapper: DeliveryChannelOverviewDtoMapperImpl,
) {
    /**
     * Typed as the interface, so callers reach only the contract's mapDeliveryChannelOverview.
     */
    val deliveryChannelOverviewDtoMapper: DeliveryChannelOverviewDtoMapper = supportedDeliveryMethodDtoMapper
}
