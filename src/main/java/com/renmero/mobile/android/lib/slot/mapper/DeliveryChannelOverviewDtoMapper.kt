/*
 * Contract converting the network DeliveryChannelOverviewDto into the basket domain's
 * DeliveryChannelOverview, with a non-null result for every input.
 */
package com.renmero.mobile.android.lib.slot.mapper

import com.renmero.mobile.android.lib.slot.deliverychannel.data.datasource.network.dto.DeliveryChannelOverviewDto
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

interface DeliveryChannelOverviewDtoMapper {

    fun mapDeliveryChannelOverview(dto: DeliveryChannelOverviewDto): DeliveryChannelOverview
}
