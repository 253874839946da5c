/*
 * Builds a domain Delivery from a network delivery DTO, handing each nested part to its own mapper
 * and passing the results to the injected factory.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.ExternalAddressDtoMapper
import com.renmero.mobile.android.lib.order.data.datasource.network.dto.DeliveryDto
import com.renmero.mobile.android.lib.order.domain.model.Delivery

internal class DeliveryMapper(
    @PublishedApi internal val deliveryFactory: Delivery.Factory,
    private val addressMapper: AddressMapper,
    private val slotMapper: SlotMapper,
    private val externalAddressDtoMapper: ExternalAddressDtoMapper,
    private val carrierDetailsDtoMapper: CarrierDetailsDtoMapper
) : (DeliveryDto) -> Delivery {

    override operator fun invoke(dto: DeliveryDto): Delivery =
        deliveryFactory.create(
            address = dto.address?.let(addressMapper::invoke),
            slot = dto.slot?.let(slotMapper::invoke),
            deliveryMethod = dto.deliveryMethod,
            deliveryType = dto.deliveryType,
            externalAddress = dto.externalAddress?.let(externalAddressDtoMapper::toExternalAddress),
            carrierInfo = dto.carrierDetails?.let(carrierDetailsDtoMapper::toCarrierInfo)
        )
}
