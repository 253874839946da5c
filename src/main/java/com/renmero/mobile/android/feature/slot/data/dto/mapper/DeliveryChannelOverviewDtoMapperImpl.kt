/*
 * Implements the shared DeliveryChannelOverviewDtoMapper contract for the slot feature, turning a
 * delivery channel payload into the basket domain's DeliveryChannelOverview.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.dto.DeliveryChannelOverviewDto
import com.renmero.mobile.android.lib.slot.mapper.DeliveryChannelOverviewDtoMapper
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

@StabilityInferred(parameters = 1)
internal class DeliveryChannelOverviewDtoMapperImpl : DeliveryChannelOverviewDtoMapper {

    /**
     * The delivery method passes through unchanged. A null title or subtext becomes an empty
     * string, so the domain model gets text in both fields.
     */
    override fun mapDeliveryChannelOverview(methods: DeliveryChannelOverviewDto): DeliveryChannelOverview = DeliveryChannelOverview(
        deliveryMethod = methods.deliveryMethod,
        title = methods.title ?: "",
        subtext = methods.subtext ?: "",
    )
}
